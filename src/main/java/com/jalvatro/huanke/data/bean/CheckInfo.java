/*
 * Wraps a single User, and the hand-written toString replaces the one Lombok would otherwise
 * generate.
 */
package com.jalvatro.huanke.data.bean;

import lombok.Data;

@Data
public class CheckInfo {

    private User user;

    @Override
    public String toString() {
        return "CheckInfo(user=" + getUser() + ")";
    }
}
