// Stand-in for the Umeng share SDK, which no registry serves: an image given by URL, used as a
// link thumbnail.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    private final String url;

    public UMImage(Context context, String url) {
        this.url = url;
    }

    /** For tests: the image URL given to the constructor. */
    public String getUrl() {
        return url;
    }
}
