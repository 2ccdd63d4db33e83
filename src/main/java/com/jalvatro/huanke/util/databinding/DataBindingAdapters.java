package com.jalvatro.huanke.util.databinding;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

/**
 * Binding adapters used by the layouts' expressions and called directly by adapters and dialogs.
 */
public class DataBindingAdapters {

    /**
     * Loads the URL into the view with Glide. The placeholder shows while loading and the error
     * drawable when the load fails or the URL is empty; either may be null.
     */
    @BindingAdapter(value = {"imageUrl", "placeholder", "error"}, requireAll = false)
    public static void loadImage(ImageView imageView, String url, Drawable placeholder, Drawable error) {
        RequestBuilder<Drawable> request = Glide.with(imageView).load(url);
        if (placeholder != null) {
            request = request.placeholder(placeholder);
        }
        if (error != null) {
            request = request.error(error).fallback(error);
        }
        request.into(imageView);
    }
}
