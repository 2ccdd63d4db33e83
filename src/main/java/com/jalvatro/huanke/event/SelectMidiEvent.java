/*
 * Event carrying a list of Midi objects; the constructor keeps the caller's list reference without
 * copying it.
 */
package com.jalvatro.huanke.event;

import com.jalvatro.huanke.data.bean.Midi;

import java.util.List;

import lombok.Data;

/**
 * 选择的midi
 */
@Data
public class SelectMidiEvent {
    private final List<Midi> midis;

    public SelectMidiEvent(List<Midi> midis) {
        this.midis = midis;
    }
}
