package com.jalvatro.huanke.util;

import android.content.Context;

/**
 * dp/px conversion by the screen density, rounded to the nearest pixel (or dp).
 */
public class DensityUtil {

    public static int dip2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    public static int px2dip(Context context, float px) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (px / density + 0.5f);
    }
}
