package com.jalvatro.huanke.sdk.greendao.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * The signed-in user; uid is the key.
 */
@Entity
public class UserEntity {
    @Id
    private String uid;
    private String uname;
    private String avatar;
    private String token;
    private String role;
    private String register_step;

    @Generated(hash = 1433178141)
    public UserEntity() {
    }

    @Generated(hash = 1219342196)
    public UserEntity(String uid, String uname, String avatar, String token, String role,
            String register_step) {
        this.uid = uid;
        this.uname = uname;
        this.avatar = avatar;
        this.token = token;
        this.role = role;
        this.register_step = register_step;
    }

    public String getUid() {
        return this.uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUname() {
        return this.uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public String getAvatar() {
        return this.avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getToken() {
        return this.token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getRole() {
        return this.role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getRegister_step() {
        return this.register_step;
    }

    public void setRegister_step(String register_step) {
        this.register_step = register_step;
    }
}
