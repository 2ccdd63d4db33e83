// Stand-in for the ImageSelector library, which no registry serves: the picker options the app
// sets. The stand-in picker has no screen, so the title, colour, back icon, camera and
// remember-selection options are accepted and not kept; the count limits are applied.
package com.yuyh.library.imgsel.config;

public class ISListConfig {
    /** Whether more than one image may be returned. */
    public final boolean multiSelect;
    /** Most images returned when multiSelect is on. */
    public final int maxNum;

    private ISListConfig(Builder builder) {
        multiSelect = builder.multiSelect;
        maxNum = builder.maxNum;
    }

    public static class Builder {
        private boolean multiSelect = true;
        private int maxNum = Integer.MAX_VALUE;

        public Builder multiSelect(boolean multiSelect) {
            this.multiSelect = multiSelect;
            return this;
        }

        public Builder maxNum(int maxNum) {
            this.maxNum = maxNum;
            return this;
        }

        public Builder needCamera(boolean needCamera) {
            return this;
        }

        public Builder rememberSelected(boolean rememberSelected) {
            return this;
        }

        public Builder title(String title) {
            return this;
        }

        public Builder titleBgColor(int color) {
            return this;
        }

        public Builder statusBarColor(int color) {
            return this;
        }

        public Builder backResId(int resId) {
            return this;
        }

        public ISListConfig build() {
            return new ISListConfig(this);
        }
    }
}
