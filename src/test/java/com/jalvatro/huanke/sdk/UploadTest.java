/*
 * Sends real files through OssUtil and CosUtil to the backend's object store and video service,
 * then reads the bytes back over HTTP to prove they arrived unchanged. The upload callbacks may
 * fire on other threads, so the Heard classes record what they receive in volatile fields and the
 * tests poll their done flag with waitFor. The first two tests upload after signIn; the third
 * covers an upload before signIn, a missing file and credentials that have already expired. Test
 * files are random bytes written to the app's cache directory.
 */
package com.jalvatro.huanke.sdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.jalvatro.huanke.AppTest;
import com.jalvatro.huanke.api.CommonService;
import com.jalvatro.huanke.api.HttpProviders;
import com.jalvatro.huanke.sdk.cos.CosUtil;
import com.jalvatro.huanke.sdk.cos.TXUGCPublishTypeDef;
import com.jalvatro.huanke.sdk.oss.OssUtil;
import com.jalvatro.huanke.util.TokenUtil;
import com.tencent.txcplayeradapter.ITXCPlayerAssistor;
import com.tencent.txcplayeradapter.ITXCRequestVideoInfoCallback;
import com.tencent.txcplayeradapter.TXCPlayerAdapter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Random;

/** Uploads through the app's OssUtil and CosUtil to the backend's object store and video service. */
public class UploadTest extends AppTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void ossUploadStoresTheFileUnderItsKey() throws Exception {
        signIn("2");
        byte[] data = bytes(3000);
        OssHeard heard = new OssHeard();
        // uploadFile takes the local path, a key prefix and the callback; the assertion below
        // shows the stored key is that prefix, a slash, digits and the file's ".jpg" extension.
        new OssUtil(context, commonService()).uploadFile(file("shot.jpg", data), "img/2024/0101", heard);
        waitFor(() -> heard.done);

        String key = heard.success.getObjectKey();
        assertTrue(key, key.matches("img/2024/0101/\\d+\\.jpg"));
        // Only the last currentSize/totalSize pair is kept, so 3000/3000 shows the final report
        // covered the whole file.
        assertEquals("3000/3000", heard.progress);
        // Fetching the object from the OSS endpoint at that key must return exactly the random
        // bytes written.
        assertArrayEquals(data, get(backend.ossEndpoint() + "/" + key));
    }

    @Test
    public void videoUploadIsStoredAndPlaysByItsFileId() throws Exception {
        signIn("2");
        byte[] data = bytes(200_000);
        VideoHeard heard = new VideoHeard();
        new CosUtil(context, commonService()).uploadTencentVideo(file("take.mp4", data), heard);
        waitFor(() -> heard.done);
        // A retCode of 0 is the success the test requires; videoId then serves as the file id for
        // playback.
        assertEquals(0, heard.result.retCode);
        assertEquals("200000/200000", heard.progress);

        String fileId = heard.result.videoId;
        // The assistor is built from the file id and TokenUtil.sign of it; requestVideoInfo
        // answers through a callback, so a one-element array carries the answer out of the
        // anonymous class.
        ITXCPlayerAssistor assistor = TXCPlayerAdapter.createPlayerAssistor(fileId, TokenUtil.sign(fileId));
        String[] answer = {null};
        assistor.requestVideoInfo(new ITXCRequestVideoInfoCallback() {
            @Override
            public void onSuccess() {
                answer[0] = "ok";
            }

            @Override
            public void onError(int code, String message) {
                answer[0] = message;
            }
        });
        waitFor(() -> answer[0] != null);
        assertEquals("ok", answer[0]);
        // The playUrl from the streaming info must serve the uploaded bytes unchanged.
        assertArrayEquals(data, get(assistor.getStreamingInfo().playUrl));
    }

    @Test
    public void uploadsReportNoLoginMissingFilesAndExpiredCredentials() throws Exception {
        String path = file("shot.jpg", bytes(100));
        OssUtil ossUtil = new OssUtil(context, commonService());
        CosUtil cosUtil = new CosUtil(context, commonService());
        OssHeard anonymous = new OssHeard();
        VideoHeard anonymousVideo = new VideoHeard();
        // Before signIn, both utils fail through onFail(String) with the same message.
        ossUtil.uploadFile(path, "img", anonymous);
        cosUtil.uploadTencentVideo(path, anonymousVideo);
        waitFor(() -> anonymous.done && anonymousVideo.done);
        assertEquals("请先登录", anonymous.fail);
        assertEquals("请先登录", anonymousVideo.fail);

        signIn("2");
        VideoHeard missing = new VideoHeard();
        // A path that does not exist makes CosUtil call onFail(int) with 2, which VideoHeard
        // stores as the text "2".
        cosUtil.uploadTencentVideo(path + ".gone", missing);
        waitFor(() -> missing.done);
        assertEquals("2", missing.fail);

        // The credentials have expired by the time the app uses them.
        synchronized (backend.store()) {
            // The store is locked while writing because the backend may be serving a request at
            // the same time; a negative lifetime makes credentials issued from now on already
            // expired.
            backend.store().root().addProperty("sts_lifetime_seconds", "-60");
        }
        OssHeard expired = new OssHeard();
        ossUtil.uploadFile(path, "img", expired);
        waitFor(() -> expired.done);
        // The store rejects the put as a service error through onFailure, with HTTP status 403 and
        // error code SecurityTokenExpired.
        assertEquals(403, expired.failure.getStatusCode());
        assertEquals("SecurityTokenExpired", expired.failure.getErrorCode());
    }

    private CommonService commonService() {
        // Builds the service from the app's own HttpProviders, so the utils request their
        // credentials through the same OkHttp and Retrofit setup the app uses.
        return HttpProviders.buildRetrofit(HttpProviders.buildOkHttpClient(context)).create(CommonService.class);
    }

    private static byte[] bytes(int size) {
        byte[] data = new byte[size];
        // Seeding Random with the size makes the content repeatable for a given size, e.g.
        // bytes(100) is always the same 100 bytes.
        new Random(size).nextBytes(data);
        return data;
    }

    private String file(String name, byte[] data) throws IOException {
        // The file is named inside the cache dir, so writing the same name again overwrites the
        // earlier content.
        File file = new File(context.getCacheDir(), name);
        Files.write(file.toPath(), data);
        return file.getPath();
    }

    private static byte[] get(String url) throws IOException {
        // Reads the whole body over a plain URL connection; an HTTP error status surfaces as an
        // IOException.
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    /** What an OssUtil callback heard: the last progress, then one outcome. */
    private static class OssHeard implements OssUtil.Callback {
        /**
         * Each outcome method sets done after its result field; with both volatile, a poller that
         * sees done true also sees that field.
         */
        volatile boolean done;
        volatile String progress;
        volatile String fail;
        volatile PutObjectRequest success;
        volatile ServiceException failure;

        @Override
        public void onFail(String desc) {
            fail = desc;
            done = true;
        }

        @Override
        public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
            failure = serviceException;
            done = true;
        }

        @Override
        public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
            // Overwritten on each report, so only the last pair remains.
            progress = currentSize + "/" + totalSize;
        }

        @Override
        public void onSuccess(PutObjectRequest request, PutObjectResult result) {
            success = request;
            done = true;
        }
    }

    /** What a CosUtil callback heard: the last progress, then one outcome. */
    private static class VideoHeard implements CosUtil.Callback {
        volatile boolean done;
        volatile String progress;
        volatile String fail;
        volatile TXUGCPublishTypeDef.TXPublishResult result;

        @Override
        public void onFail(String msg) {
            fail = msg;
            done = true;
        }

        @Override
        public void onFail(int code) {
            // Stores the int code as text so tests compare it like the string failures.
            fail = String.valueOf(code);
            done = true;
        }

        @Override
        public void onPublishProgress(long uploadBytes, long totalBytes) {
            progress = uploadBytes + "/" + totalBytes;
        }

        @Override
        public void onPublishComplete(TXUGCPublishTypeDef.TXPublishResult result) {
            this.result = result;
            done = true;
        }
    }
}
