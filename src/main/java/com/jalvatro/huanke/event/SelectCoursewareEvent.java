/*
 * Event carrying a list of Courseware objects; the constructor keeps the caller's list reference
 * rather than a copy.
 */
package com.jalvatro.huanke.event;

import com.jalvatro.huanke.data.bean.Courseware;

import java.util.List;

import lombok.Data;

/**
 * 选择的课件
 */
@Data
public class SelectCoursewareEvent {
    private final List<Courseware> coursewares;

    public SelectCoursewareEvent(List<Courseware> coursewares) {
        this.coursewares = coursewares;
    }
}
