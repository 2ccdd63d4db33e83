/*
 * Describes one class by its ids, title, counts and Teacher list, and is Serializable with
 * Lombok-generated accessors.
 */
package com.jalvatro.huanke.data.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class Classes implements Serializable {

    private String id;
    private String title;
    private String school_id;
    /**
     * The teacher ids are held in one string, separate from the teachers list, and nothing here
     * keeps the two consistent.
     */
    private String teacher_uids;
    /**
     * The counts are strings, so callers must parse them before doing arithmetic.
     */
    private String student_num;
    private String homework_return_num;
    private String homework_discuss_num;
    /**
     * For Classes to serialize, the list and each Teacher in it must also be serializable at
     * runtime.
     */
    private List<Teacher> teachers;

    @Override
    public String toString() {
        return "Classes(id=" + getId() + ", title=" + getTitle() + ", school_id=" + getSchool_id() + ", teacher_uids=" + getTeacher_uids() + ", student_num=" + getStudent_num() + ", homework_return_num=" + getHomework_return_num() + ", homework_discuss_num=" + getHomework_discuss_num() + ", teachers=" + getTeachers() + ")";
    }
}
