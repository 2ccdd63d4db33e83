/*
 * Lombok @Data supplies getters, setters, equals, hashCode and toString for both string fields.
 */
package com.jalvatro.huanke.data.post;

import lombok.Data;

/**
 * 教材数据
 *
 */
@Data
public class CoursewareData {
    private String id;
    private String modelid;
}
