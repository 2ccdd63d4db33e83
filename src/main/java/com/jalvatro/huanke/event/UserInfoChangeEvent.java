/*
 * Event carrying one int status, set in the constructor and read through getStatus.
 */
package com.jalvatro.huanke.event;

import lombok.Data;

@Data
public class UserInfoChangeEvent {
    private final int status;

    public UserInfoChangeEvent(int status) {
        this.status = status;
    }
}
