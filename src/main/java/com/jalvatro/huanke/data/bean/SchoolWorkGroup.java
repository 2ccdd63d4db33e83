/*
 * Collects SchoolWork items under one key and input time; the list starts empty.
 */
package com.jalvatro.huanke.data.bean;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class SchoolWorkGroup {
    private String inputTime;
    private String key;
    private List<SchoolWork> schoolWorks = new ArrayList<>();
}
