/*
 * Event carrying an int login status; AccountModel posts 1 after login or registration succeeds.
 */
package com.jalvatro.huanke.event;

import lombok.Data;

@Data
public class LoginStatusEvent {
    private final int status;

    public LoginStatusEvent(int status) {
        this.status = status;
    }
}
