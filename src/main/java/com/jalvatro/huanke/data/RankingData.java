package com.jalvatro.huanke.data;

import com.jalvatro.huanke.data.bean.Student;

import lombok.Data;

/**
 * A ranking reply with the period it was asked for: type is month, week or day, and day the
 * first day of that period.
 */
@Data
public class RankingData {
    private String type;
    private String day;
    private RowData<Student> list;
}
