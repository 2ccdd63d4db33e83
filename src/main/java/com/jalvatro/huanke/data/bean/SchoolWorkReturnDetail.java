/*
 * Lombok data holder grouping one homework return with its homework, discussion rows and a return
 * total.
 */
package com.jalvatro.huanke.data.bean;

import com.jalvatro.huanke.data.RowData;

import lombok.Data;

@Data
public class SchoolWorkReturnDetail {

	private String return_total;
	private RowData<Discuss> discuss_lists;
	private SchoolWork homework;
	private SchoolWorkReturn row;

}
