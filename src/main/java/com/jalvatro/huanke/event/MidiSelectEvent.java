/*
 * Event carrying a single int status, set once in the constructor.
 */
package com.jalvatro.huanke.event;

import lombok.Data;

@Data
public class MidiSelectEvent {
    private final int status;

    public MidiSelectEvent(int status) {
        this.status = status;
    }
}
