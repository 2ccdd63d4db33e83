// Stand-in for the publisher of Tencent's UGC video upload SDK (its sources sit in the app's
// sdk.cos package and no registry serves them). Instead of Tencent's VOD service it POSTs the file
// as multipart/form-data (parts "signature", "customKey", "video") to the app's backend,
// ConfigInfo.apiUrl() + "attachment/attachments/video_upload.json", and reads back a JSON object
// {"videoId", "videoURL", "coverURL"}.
package com.jalvatro.huanke.sdk.cos;

import android.content.Context;

import com.google.gson.Gson;
import com.jalvatro.huanke.config.ConfigInfo;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

public class TXUGCPublish {
    /** publishVideo results other than 0. */
    private static final int ERR_BUSY = 1;
    private static final int ERR_BAD_PARAM = 2;
    /** retCode of a failed upload when there is no HTTP status to report. */
    private static final int ERR_UPLOAD = -1;

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final String customKey;
    private TXUGCPublishTypeDef.ITXVideoPublishListener listener;
    private volatile boolean publishing;

    public TXUGCPublish(Context context, String customKey) {
        this.customKey = customKey;
    }

    public void setListener(TXUGCPublishTypeDef.ITXVideoPublishListener listener) {
        this.listener = listener;
    }

    /**
     * Starts the upload and returns 0, or returns non-zero without starting: 1 while an upload
     * of this publisher runs, 2 without a signature or readable file.
     * Progress and the result go to the listener on a background thread.
     */
    public int publishVideo(TXUGCPublishTypeDef.TXPublishParam param) {
        if (publishing) {
            return ERR_BUSY;
        }
        if (param == null || param.signature == null || param.signature.isEmpty()
                || param.videoPath == null || !new File(param.videoPath).isFile()) {
            return ERR_BAD_PARAM;
        }
        File file = new File(param.videoPath);
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("signature", param.signature)
                .addFormDataPart("customKey", customKey == null ? "" : customKey)
                .addFormDataPart("video", file.getName(),
                        new ProgressBody(RequestBody.create(MediaType.parse("video/*"), file)))
                .build();
        publishing = true;
        String url = ConfigInfo.apiUrl() + "attachment/attachments/video_upload.json";
        CLIENT.newCall(new Request.Builder().url(url).post(body).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                complete(failure(ERR_UPLOAD, e.getMessage() != null ? e.getMessage() : e.toString()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                TXUGCPublishTypeDef.TXPublishResult result;
                try {
                    String text = response.body() != null ? response.body().string() : "";
                    if (!response.isSuccessful()) {
                        result = failure(response.code(), "HTTP " + response.code());
                    } else {
                        result = new Gson().fromJson(text, TXUGCPublishTypeDef.TXPublishResult.class);
                        if (result == null || result.videoId == null || result.videoId.isEmpty()) {
                            result = failure(ERR_UPLOAD, "No videoId in the upload reply");
                        } else {
                            result.retCode = 0;
                        }
                    }
                } catch (Exception e) {
                    result = failure(ERR_UPLOAD, e.getMessage() != null ? e.getMessage() : e.toString());
                } finally {
                    response.close();
                }
                complete(result);
            }
        });
        return 0;
    }

    private void complete(TXUGCPublishTypeDef.TXPublishResult result) {
        publishing = false;
        if (listener != null) {
            listener.onPublishComplete(result);
        }
    }

    private static TXUGCPublishTypeDef.TXPublishResult failure(int code, String message) {
        TXUGCPublishTypeDef.TXPublishResult result = new TXUGCPublishTypeDef.TXPublishResult();
        result.retCode = code;
        result.descMsg = message;
        return result;
    }

    /** Passes the file through, reporting each whole percent sent (and the end) to the listener. */
    private final class ProgressBody extends RequestBody {
        private final RequestBody delegate;

        ProgressBody(RequestBody delegate) {
            this.delegate = delegate;
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return delegate.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            long total = contentLength();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                private long sent;
                private long lastPercent = -1;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    sent += byteCount;
                    long percent = total > 0 ? sent * 100 / total : 100;
                    if (percent != lastPercent && listener != null) {
                        lastPercent = percent;
                        listener.onPublishProgress(sent, total);
                    }
                }
            });
            delegate.writeTo(counting);
            counting.flush();
        }
    }
}
