package com.jalvatro.huanke.data.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * acls lists what the current teacher may do in this school. active_status "0" expired,
 * "1" trial, "2" active. Counts are text.
 */
@Data
public class School implements Serializable {
    private String id;
    private String title;
    private String thumb;
    private String province;
    private String city;
    private String county;
    private String address;
    private List<String> acls;
    private String class_num;
    private String student_num;
    private String homework_num;
    private String courseware_num;
    private String card_num;
    private String homework_return_num;
    private String homework_discuss_num;
    private String active_status;
    private String teacher_role;
}
