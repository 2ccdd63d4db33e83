package com.jalvatro.huanke.data.bean;

import lombok.Data;

/**
 * @Description: 学校学生关联信息，老师教授的和未关联的
 */
@Data
public class RelationStudent {

    /**
     * 关联ID
     */
    private String id;
    /**
     *  琴行ID
     */
    private String school_id;
    /**
     * 班级的ID
     */
    private String school_class_id;
    /**
     * 教案的ID
     */
    private String school_homework_id;
    /**
     * 老师的ID
     */
    private String teacher_uid;
    /**
     * 学生的UID
     */
    private String uid;
    /**
     * 学生的星星数量
     */
    private String star;
    /**
     * 状态， 0，未关联; 1，已关联
     */
    private String status;
    /**
     * 剩余课程
     */
    private String return_num;
    /**
     * 学生信息
     */
    private Student user;

}
