/*
 * Extends User with space, tag and inputtime string fields.
 */
package com.jalvatro.huanke.data.bean;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Equality, hashing and toString also include the inherited User fields.
 */
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@Data
public class Teacher extends User implements Serializable {

    private String space;
    private String tag;
    private String inputtime;

}
