package com.jalvatro.huanke.service.beat;

import lombok.Data;

/**
 * One tick sound of the metronome: a label string resource and the raw sound resource it plays.
 */
@Data
public class TickData {
    private final int labelRes;
    private final int soundRes;
}
