// Stand-in for the app-updater library, which no registry serves: downloads the given URL into
// the app's cache directory and reports start, progress, finish or error to the callback on the
// main thread. It does not start the installer.
package com.king.app.updater;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.king.app.updater.callback.AppUpdateCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class AppUpdater {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final Context context;
    private final String url;
    private final Handler main = new Handler(Looper.getMainLooper());
    private AppUpdateCallback callback;

    private AppUpdater(Builder builder) {
        this.context = builder.context.getApplicationContext() != null
                ? builder.context.getApplicationContext() : builder.context;
        this.url = builder.url;
    }

    public void setUpdateCallback(AppUpdateCallback callback) {
        this.callback = callback;
    }

    /** Downloads on a background thread to cacheDir/<last URL segment, or update.apk>. */
    public void start() {
        AppUpdateCallback cb = callback;
        if (url == null || url.isEmpty()) {
            post(() -> cb.onError(new IllegalArgumentException("No download URL")), cb);
            return;
        }
        String name = Uri.parse(url).getLastPathSegment();
        File file = new File(context.getCacheDir(), name == null || name.isEmpty() ? "update.apk" : name);
        post(() -> cb.onStart(url), cb);
        // The download runs on a plain thread with no notification, unlike the library, which
        // downloads in a service and by default shows a progress notification.
        new Thread(() -> {
            try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    throw new IOException("HTTP " + response.code() + " for " + url);
                }
                long total = body.contentLength();
                long done = 0;
                long lastPercent = -1;
                byte[] buffer = new byte[8192];
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        long percent = total > 0 ? done * 100 / total : -1;
                        boolean isChange = percent != lastPercent;
                        lastPercent = percent;
                        long progress = done;
                        post(() -> cb.onProgress(progress, total, isChange), cb);
                    }
                }
                post(() -> cb.onFinish(file), cb);
            } catch (Exception e) {
                file.delete();
                post(() -> cb.onError(e), cb);
            }
        }, "AppUpdater").start();
    }

    private void post(Runnable call, AppUpdateCallback cb) {
        if (cb != null) {
            main.post(call);
        }
    }

    /**
     * Only the URL can be set here; the library's Builder also takes options such as the file name
     * and path, while this one always saves into the cache directory.
     */
    public static class Builder {
        private final Context context;
        private String url;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public AppUpdater build() {
            return new AppUpdater(this);
        }
    }
}
