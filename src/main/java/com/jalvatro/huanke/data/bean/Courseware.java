package com.jalvatro.huanke.data.bean;

import com.jalvatro.huanke.data.Video;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 教材. modelid "30" is a video (file), "29" a score made of pictures. modleid is the model id
 * the homework is saved with: set from the selection for picked coursewares, sent by the server
 * for saved ones.
 */
@Data
public class Courseware implements Serializable {
    private String id;
    private String modelid;
    private String modleid;
    private String title;
    private String label;
    private String thumb;
    private List<Video> file;
    private List<Picture> picture;
}
