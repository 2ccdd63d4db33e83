/*
 * Groups StudentSchoolWork entries under one key and input time.
 */
package com.jalvatro.huanke.data.bean;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class StudentSchoolWorkGroup {

    private String inputTime;
    private String key;
    /**
     * Starts as an empty list rather than null.
     */
    private List<StudentSchoolWork> schoolWorks = new ArrayList<>();

}
