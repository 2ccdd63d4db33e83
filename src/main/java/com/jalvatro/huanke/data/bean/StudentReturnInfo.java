/*
 * Holds a list of school work returns with total, unreplied and unscored counts, all stored as
 * strings.
 */
package com.jalvatro.huanke.data.bean;

import java.util.List;

import lombok.Data;

@Data
public class StudentReturnInfo {
    private List<SchoolWorkReturn> rows;
    private String total;
    private String unreply_total;
    private String unscore_total;
}
