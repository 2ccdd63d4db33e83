/*
 * Student account data that extends User; Lombok builds accessors, and its equality, hashing and
 * toString also cover the inherited User fields.
 */
package com.jalvatro.huanke.data.bean;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 学生用户
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class Student extends User implements Serializable {
    private String student_role;
    /**
     * Counts, score and times are all held as strings.
     */
    private String homework_return_num;
    private String homework_discuss_num;
    private String star;
    private String inputtime;
    private String score;
    private String active_expired_time;
    private String expired;
    private String student_uid;


}
