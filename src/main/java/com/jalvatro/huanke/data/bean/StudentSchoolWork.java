/*
 * One school work entry for a student; ids, counts and times are strings, and the full student and
 * teacher objects sit beside their id fields.
 */
package com.jalvatro.huanke.data.bean;

import lombok.Data;

@Data
public class StudentSchoolWork {
    private String id;
    private String title;
    private String return_num;
    private String star;
    private String status;
    private String inputtime;
    private String returntime;
    private String completetime;
    private String school_id;
    private String school_class_id;
    private String school_homework_id;
    /**
     * These uid strings are separate values; nothing in this class keeps them matched to the
     * nested teacher or student.
     */
    private String teacher_uid;
    private String uid;
    private Student student;
    private Teacher teacher;
}
