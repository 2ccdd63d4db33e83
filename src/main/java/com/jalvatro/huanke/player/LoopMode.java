/*
 * Loop modes, each with a stored integer index; fromIndex maps an index back to its mode.
 */
package com.jalvatro.huanke.player;

public enum LoopMode {

    single(2),
    list(0),
    random(1),
    none(3);

    private int index;

    LoopMode(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    /**
     * An unknown index falls back to list: fromIndex(1) gives random, and fromIndex(9) gives list.
     */
    public static LoopMode fromIndex(int index) {
        LoopMode loopMode = list;
        for (LoopMode l : LoopMode.values()) {
            if (l.index == index) {
                loopMode = l;
                break;
            }
        }
        return loopMode;
    }

}
