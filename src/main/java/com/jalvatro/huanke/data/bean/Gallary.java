/*
 * Lombok data holder for one gallery entry: image and link addresses, alt text, a description and
 * two ids.
 */
package com.jalvatro.huanke.data.bean;

import lombok.Data;

@Data
public class Gallary {
    private String description;
    private String imageurl;
    private String alt;
    private String linkurl;
    private String id;
    private String modelid;
}
