package com.jalvatro.huanke.data.post;

import lombok.Data;

/**
 * 附件数据. type "1" image url, "2" sound url, "3" video file id.
 */
@Data
public class FileData {
    private String type;
    private String content;
}
