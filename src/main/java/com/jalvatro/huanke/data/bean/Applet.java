/*
 * Lombok data holder of five String fields with generated accessors, equals and toString.
 */
package com.jalvatro.huanke.data.bean;

import lombok.Data;

@Data
public class Applet {
    private String title;
    private String description;
    private String qrcode;
    private String appid;
    private String path;
}
