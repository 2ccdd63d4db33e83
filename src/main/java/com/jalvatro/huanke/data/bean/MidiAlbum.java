package com.jalvatro.huanke.data.bean;

import lombok.Data;

/**
 * MIDI 合集. midis is the number of pieces in it, as text.
 */
@Data
public class MidiAlbum {
    private String id;
    private String title;
    private String thumb;
    private String midis;
    private School school;
}
