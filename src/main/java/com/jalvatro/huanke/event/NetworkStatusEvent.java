/*
 * Event carrying a single int status, set once in the constructor.
 */
package com.jalvatro.huanke.event;

import lombok.Data;

@Data
public class NetworkStatusEvent {
    private final int status;

    public NetworkStatusEvent(int status) {
        this.status = status;
    }
}
