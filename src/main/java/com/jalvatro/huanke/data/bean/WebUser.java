package com.jalvatro.huanke.data.bean;

import lombok.Data;

/**
 * The signed-in user as the web pages report it.
 */
@Data
public class WebUser {
    private String uid;
    private String username;
    private String role;
    private String register_step;
    private String avatar;
    private String auth;
}
