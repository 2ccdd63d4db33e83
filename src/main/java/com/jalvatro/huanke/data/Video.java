package com.jalvatro.huanke.data;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A video: id is its VOD file id, url the address resolved for playing it.
 */
@Data
@NoArgsConstructor
public class Video implements IMedia, Serializable {
    private String id;
    private String url;

    public Video(String id, String url) {
        this.id = id;
        this.url = url;
    }
}
