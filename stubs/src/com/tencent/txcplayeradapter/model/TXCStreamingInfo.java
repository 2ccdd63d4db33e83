// Stand-in for Tencent's txcplayeradapter, which no registry serves: the resolved stream of a
// video, with only the field this app reads.
package com.tencent.txcplayeradapter.model;

public class TXCStreamingInfo {
    /** URL the player can open. */
    public String playUrl;

    public TXCStreamingInfo(String playUrl) {
        this.playUrl = playUrl;
    }
}
