/*
 * Holds one student together with a list of classes.
 */
package com.jalvatro.huanke.data.bean;

import java.util.List;

import lombok.Data;

@Data
public class StudentInfo {
    private Student student;
    private List<Classes> classes;
}
