package com.jalvatro.huanke.util.image;

import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;

/**
 * Loads image URLs into ImageViews with Glide.
 */
public class ImageLoadUtil {

    public static void load(ImageView imageView, String url) {
        Glide.with(imageView).load(url).into(imageView);
    }

    /**
     * The default image shows while loading and stays when the URL is empty or fails.
     */
    public static void load(ImageView imageView, String url, @DrawableRes int defaultRes) {
        Glide.with(imageView)
                .load(url)
                .placeholder(defaultRes)
                .error(defaultRes)
                .fallback(defaultRes)
                .into(imageView);
    }
}
