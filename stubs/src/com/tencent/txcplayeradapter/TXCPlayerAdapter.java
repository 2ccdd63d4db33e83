// Stand-in for Tencent's txcplayeradapter, which no registry serves. Instead of Tencent's VOD
// service, a video id is resolved to a play URL by the Resolver installed with setResolver (the
// app's own backend, or a test's); there is no built-in URL.
package com.tencent.txcplayeradapter;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.tencent.txcplayeradapter.model.TXCStreamingInfo;

public final class TXCPlayerAdapter {
    private static final String TAG = "TXCPlayerAdapter";

    /** Error code when no resolver is installed. */
    private static final int ERROR_NO_RESOLVER = -1;
    /** Error code when the resolver fails or finds no URL. */
    private static final int ERROR_RESOLVE = -2;

    /** Turns a video id and its signature into a play URL; called off the main thread. */
    public interface Resolver {
        String resolvePlayUrl(int appId, String fileId, String psign) throws Exception;
    }

    private static volatile Resolver resolver;
    private static volatile int appId;
    private static volatile boolean logEnable;
    /** Bumped by destroy(), so answers to earlier requests are dropped. */
    private static volatile int generation;

    private TXCPlayerAdapter() {
    }

    /** Hook for the app or a test: where play URLs come from. */
    public static void setResolver(Resolver newResolver) {
        resolver = newResolver;
    }

    public static void init(int newAppId) {
        appId = newAppId;
    }

    public static void setLogEnable(boolean enable) {
        logEnable = enable;
    }

    public static void destroy() {
        generation++;
    }

    public static ITXCPlayerAssistor createPlayerAssistor(String fileId, String psign) {
        return new Assistor(fileId, psign);
    }

    private static final class Assistor implements ITXCPlayerAssistor {
        private final String fileId;
        private final String psign;
        private volatile TXCStreamingInfo streamingInfo;

        Assistor(String fileId, String psign) {
            this.fileId = fileId;
            this.psign = psign;
        }

        @Override
        public void requestVideoInfo(ITXCRequestVideoInfoCallback callback) {
            int requestGeneration = generation;
            int requestAppId = appId;
            Resolver current = resolver;
            Handler main = new Handler(Looper.getMainLooper());
            if (current == null) {
                main.post(() -> callback.onError(ERROR_NO_RESOLVER, "No video resolver installed"));
                return;
            }
            new Thread(() -> {
                String url;
                String error = null;
                try {
                    url = current.resolvePlayUrl(requestAppId, fileId, psign);
                    if (url == null || url.isEmpty()) {
                        error = "No play URL for " + fileId;
                    }
                } catch (Exception e) {
                    url = null;
                    error = e.getMessage() != null ? e.getMessage() : e.toString();
                }
                if (logEnable) {
                    Log.d(TAG, "resolve " + fileId + " -> " + (error == null ? url : "error: " + error));
                }
                String playUrl = url;
                String message = error;
                main.post(() -> {
                    if (requestGeneration != generation) {
                        return;
                    }
                    if (message != null) {
                        callback.onError(ERROR_RESOLVE, message);
                    } else {
                        streamingInfo = new TXCStreamingInfo(playUrl);
                        callback.onSuccess();
                    }
                });
            }, "TXCPlayerAdapter-resolve").start();
        }

        @Override
        public TXCStreamingInfo getStreamingInfo() {
            return streamingInfo;
        }
    }
}
