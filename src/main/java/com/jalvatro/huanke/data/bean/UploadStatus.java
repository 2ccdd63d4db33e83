/*
 * Tracks one file upload: its state, progress as current against total size, and both the local
 * and OSS file keys.
 */
package com.jalvatro.huanke.data.bean;

import lombok.Data;

@Data
public class UploadStatus {
    /**
     * 上传状态
     */
    private int state;
    /**
     * 当前进度
     */
    private long currentSize;
    /**
     * 总进度
     */
    private long totalSize;
    /**
     * 文件key
     */
    private String fileKey;
    /**
     * oss服务器文件key
     */
    private String ossFileKey;
}
