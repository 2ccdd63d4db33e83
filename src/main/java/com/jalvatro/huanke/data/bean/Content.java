package com.jalvatro.huanke.data.bean;

import lombok.Data;

/**
 * A score or song entry. nandu is the difficulty level as text.
 */
@Data
public class Content {
    private String title;
    private String url;
    private String thumb;
    private String catid;
    private String num;
    private String inputtime;
    private String zhengren;
    private String nandu;
    private String diaoshi;
    private String puid;
}
