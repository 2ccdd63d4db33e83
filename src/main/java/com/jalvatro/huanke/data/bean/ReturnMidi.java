package com.jalvatro.huanke.data.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * A MIDI piece a student handed in with a return; url opens it for listening.
 */
@Data
public class ReturnMidi implements Serializable {
    private String url;
    private String thumb;
    private String duration;
}
