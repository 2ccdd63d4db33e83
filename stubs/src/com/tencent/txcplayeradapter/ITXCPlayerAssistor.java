// Stand-in for Tencent's txcplayeradapter, which no registry serves: resolves one video id to its
// streaming info.
package com.tencent.txcplayeradapter;

import com.tencent.txcplayeradapter.model.TXCStreamingInfo;

public interface ITXCPlayerAssistor {
    /** Resolves the video in the background; the callback runs on the main thread. */
    void requestVideoInfo(ITXCRequestVideoInfoCallback callback);

    /** The result of the last successful request, or null before one. */
    TXCStreamingInfo getStreamingInfo();
}
