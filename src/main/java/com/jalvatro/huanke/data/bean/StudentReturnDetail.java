/*
 * Groups a school work, a RowData of its returns, and one return row.
 */
package com.jalvatro.huanke.data.bean;

import com.jalvatro.huanke.data.RowData;

import lombok.Data;

@Data
public class StudentReturnDetail {
    private SchoolWork homework;
    private RowData<SchoolWorkReturn> return_data;
    private SchoolWorkReturn row;
}
