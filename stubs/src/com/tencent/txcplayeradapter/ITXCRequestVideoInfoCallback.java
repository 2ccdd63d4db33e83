// Stand-in for Tencent's txcplayeradapter, which no registry serves: the answer to
// ITXCPlayerAssistor.requestVideoInfo, delivered on the main thread.
package com.tencent.txcplayeradapter;

public interface ITXCRequestVideoInfoCallback {
    /** The streaming info is ready in ITXCPlayerAssistor.getStreamingInfo(). */
    void onSuccess();

    void onError(int code, String message);
}
