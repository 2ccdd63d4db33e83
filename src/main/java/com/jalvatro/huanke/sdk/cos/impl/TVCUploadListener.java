/*
 * Reports an upload's failure, its success with a video id and cover URL, or its progress in
 * bytes.
 */
package com.jalvatro.huanke.sdk.cos.impl;

public interface TVCUploadListener {
    void onFailed(int errorCode, String errorMsg);
    void onSuccess(String description, String videoId, String coverURL);
    void onProgress(long uploadSize, long totalSize);
}
