package com.jalvatro.huanke;

import android.content.res.AssetFileDescriptor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The GIF library decodes in a native library built for Android only, which the JVM cannot load. Under this
 * shadow a GIF resource opens as a blank 1x1 image: the library is not loaded, the native calls do nothing
 * (Robolectric's default for native methods) and the size is 1x1, so layouts with a GIF (the recording dialogs'
 * animated icon) inflate. Every test runs with it (robolectric.properties).
 */
@Implements(className = "pl.droidsonroids.gif.GifInfoHandle", isInAndroidSdk = false)
public class ShadowGifInfoHandle {

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected void __constructor__(AssetFileDescriptor descriptor) {
    }

    @Implementation
    protected static int getWidth(long handle) {
        return 1;
    }

    @Implementation
    protected static int getHeight(long handle) {
        return 1;
    }
}
