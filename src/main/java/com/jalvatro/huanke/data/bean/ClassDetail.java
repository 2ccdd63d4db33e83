/*
 * Groups a School, a Classes record and a Student list into one Serializable object, with Lombok
 * accessors.
 */
package com.jalvatro.huanke.data.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class ClassDetail implements Serializable {

    private School school;
    private Classes classinfo;
    private List<Student> students;

    @Override
    public String toString() {
        return "ClassDetail(school=" + getSchool() + ", classinfo=" + getClassinfo() + ", students=" + getStudents() + ")";
    }
}
