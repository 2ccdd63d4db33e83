/*
 * Static table pairing each tick's string resource with its raw sound.
 */
package com.jalvatro.huanke.service.beat;

import com.jalvatro.huanke.R;

public class TicksView {
    public TicksView() {
    }

    public static final TickData[] ticks = {
            new TickData(R.string.tick_weak,R.raw.weak),
    };
}
