/*
 * Serializable Lombok holder of one url, so it can travel inside a Courseware.
 */
package com.jalvatro.huanke.data.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class Picture implements Serializable {
    private String url;
}
