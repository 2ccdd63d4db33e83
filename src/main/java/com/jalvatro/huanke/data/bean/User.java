package com.jalvatro.huanke.data.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * role "1" student, "2" teacher. teacher_role "0" not in a school, "10" school manager,
 * anything else a teacher. auth is the login token kept locally.
 */
@Data
public class User implements Serializable {
    private String uid;
    private String username;
    private String avatar;
    private String auth;
    private String role;
    private String register_step;
    private String teacher_role;
    private String teacher_role_name;
}
