// Stand-in for the type definitions of Tencent's UGC video upload SDK (its sources sit in the
// app's sdk.cos package and no registry serves them): only the members this app uses.
package com.jalvatro.huanke.sdk.cos;

public class TXUGCPublishTypeDef {

    /** What to upload. */
    public static class TXPublishParam {
        /** Upload signature issued by the backend (video.json). */
        public String signature;
        /** Local path of the video file. */
        public String videoPath;
    }

    /** Outcome of one upload; retCode 0 means success. */
    public static class TXPublishResult {
        public int retCode;
        public String descMsg;
        public String videoId;
        public String videoURL;
        public String coverURL;
    }

    public interface ITXVideoPublishListener {
        void onPublishProgress(long uploadBytes, long totalBytes);

        void onPublishComplete(TXPublishResult result);
    }
}
