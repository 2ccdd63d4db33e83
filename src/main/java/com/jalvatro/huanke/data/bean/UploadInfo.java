package com.jalvatro.huanke.data.bean;

import lombok.Data;

/**
 * A file picked for upload and its progress. type: 1 image, 2 video, 3 recording. status: 100
 * uploaded, 101 uploading, 102 failed.
 */
@Data
public class UploadInfo {
    private long id;
    private int type;
    private String path;
    private int status;
    private String url;
    private String fileId;
    private String thumb;
    private long progress;
    private long totalSize;
}
