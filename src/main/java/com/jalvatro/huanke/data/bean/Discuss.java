package com.jalvatro.huanke.data.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

import lombok.Data;

/**
 * One message of a return's discussion. type: "0" text, "1" image (thumb), "2" sound (content is
 * the url), "3" video (content is the file id).
 */
@Data
public class Discuss implements MultiItemEntity, Serializable {
    private String type;
    private String content;
    private String thumb;
    private String duration;
    private String inputtime;
    private User user;

    /**
     * 1 for a message written by a teacher (role "2"), 0 for one written by a student.
     */
    @Override
    public int getItemType() {
        return user != null && "2".equals(user.getRole()) ? 1 : 0;
    }
}
