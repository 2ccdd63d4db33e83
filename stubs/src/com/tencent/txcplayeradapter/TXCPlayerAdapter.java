// Stand-in for Tencent's txcplayeradapter, which no registry serves. Instead of Tencent's VOD
// service, a video id is resolved to a play URL by the app's backend: GET ConfigInfo.apiUrl() +
// "attachment/attachments/play.json?fileId=&psign=" replies {"error":"0","data":{"url"}} or an error
// with "msg".
package com.tencent.txcplayeradapter;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalvatro.huanke.config.ConfigInfo;
import com.tencent.txcplayeradapter.model.TXCStreamingInfo;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class TXCPlayerAdapter {
    private static final String TAG = "TXCPlayerAdapter";

    /** Error code when the backend fails or finds no URL. */
    private static final int ERROR_RESOLVE = -2;

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private static volatile boolean logEnable;
    /** Bumped by destroy(), so answers to earlier requests are dropped. */
    private static volatile int generation;

    private TXCPlayerAdapter() {
    }

    /** Turns a video id and its signature into a play URL; called off the main thread. */
    private static String resolveWithBackend(String fileId, String psign) throws Exception {
        HttpUrl url = HttpUrl.get(ConfigInfo.apiUrl() + "attachment/attachments/play.json").newBuilder()
                .addQueryParameter("fileId", fileId)
                .addQueryParameter("psign", psign)
                .build();
        try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
            JsonObject reply = JsonParser.parseString(response.body().string()).getAsJsonObject();
            if (!"0".equals(reply.get("error").getAsString())) {
                throw new Exception(reply.get("msg").getAsString());
            }
            return reply.getAsJsonObject("data").get("url").getAsString();
        }
    }

    public static void init(int newAppId) {
        // The app id names an account of Tencent's service; the backend resolves ids without one.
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
            Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                String url;
                String error = null;
                try {
                    url = resolveWithBackend(fileId, psign);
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
