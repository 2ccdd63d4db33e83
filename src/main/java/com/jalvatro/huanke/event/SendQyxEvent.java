/*
 * Event carrying one int type, set once in the constructor and read through its getter.
 */
package com.jalvatro.huanke.event;

import lombok.Data;

@Data
public class SendQyxEvent {
    private final int type;

    public SendQyxEvent(int type) {
        this.type = type;
    }
}
