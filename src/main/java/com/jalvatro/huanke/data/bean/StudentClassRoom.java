/*
 * Pairs one user with one applet; Lombok builds the accessors, equality and toString.
 */
package com.jalvatro.huanke.data.bean;

import lombok.Data;

@Data
public class StudentClassRoom {
    private User user;
    private Applet applet;
}
