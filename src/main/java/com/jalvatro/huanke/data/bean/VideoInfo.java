/*
 * Holds a video's duration, fileid, status, thumb and school_homework_return_id, all as strings.
 */
package com.jalvatro.huanke.data.bean;

import lombok.Data;

@Data
public class VideoInfo {

    private String duration;
    private String fileid;
    private String school_homework_return_id;
    private String status;
    private String thumb;

}
