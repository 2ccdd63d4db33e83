/*
 * Lombok @Data supplies getters, setters, equals, hashCode and toString for both string fields.
 */
package com.jalvatro.huanke.data.post;

import lombok.Data;

/**
 * 学生数据
 */
@Data
public class StudentData {
    private String school_class_id;
    private String uid;
}
