/*
 * Serializable Lombok bean with id, name, linkurl and imageurl string fields.
 */
package com.jalvatro.huanke.data.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class Welcome implements Serializable {

    private String id;
    private String name;
    private String linkurl;
    private String imageurl;

}
