package com.jalvatro.huanke.data.bean;

import lombok.Data;

/**
 * @Description: 琴行卡购买记录实体类
 */
@Data
public class QxkSaleInfo {
    private String activetime;      //激活时间
    private String days;  //可用的天数
    private String id;      //购买卡记录ID
    private String inputtime; //购买时间
    private String remark;   //备注
    private String school_card_id;   //琴行卡ID
    private String school_card_label; //是否为通用卡
    private String school_card_name;  //通用卡的类型说明
    private String school_id;   //关联琴行基础信息ID
    /**
     * Status codes are strings, so compare with equals on "1", "0" or "-1" rather than as numbers.
     */
    private String status;   //1激活 0正在消耗购买但未激活  -1消耗结束
    private String student_uid;   //关联琴行学生基础信息ID
    private String teacher_uid;         //关联老师的ID
    private Teacher teacher;   //老师信息
    private Student  student;    //学员信息
}
