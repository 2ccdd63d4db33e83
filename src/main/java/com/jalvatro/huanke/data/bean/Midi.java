/*
 * Serializable Lombok data holder; every field is a String, including both _duration fields, so
 * numbers arrive as text.
 */
package com.jalvatro.huanke.data.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class Midi implements Serializable {
    private String id;
    private String title;
    private String modelid;
    private String src;
    private String src_duration;
    private String demonstration;
    private String demonstration_duration;
}
