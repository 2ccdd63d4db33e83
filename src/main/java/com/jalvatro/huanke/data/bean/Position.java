/*
 * Pairs a title and posid with a list of Content items; Lombok @Data generates the accessors.
 */
package com.jalvatro.huanke.data.bean;

import java.util.List;

import lombok.Data;

@Data
public class Position {
    private String title;
    private String posid;
    private List<Content> lists;
}
