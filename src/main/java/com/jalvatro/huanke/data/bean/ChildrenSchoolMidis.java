/*
 * Pairs a list of SchoolMidis rows with a Paging object, and toString prints both through their
 * getters.
 */
package com.jalvatro.huanke.data.bean;

import java.util.List;

import lombok.Data;

@Data
public class ChildrenSchoolMidis {

    private List<SchoolMidis> rows;
    private Paging paging;

    @Override
    public String toString() {
        return "ChildrenSchoolMidis(rows=" + getRows() + ", paging=" + getPaging() + ")";
    }
}
