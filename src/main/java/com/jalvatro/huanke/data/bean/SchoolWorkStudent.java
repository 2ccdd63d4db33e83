/*
 * Holds student rows alongside pass and unpass totals, both kept as strings.
 */
package com.jalvatro.huanke.data.bean;

import com.jalvatro.huanke.data.RowData;

import lombok.Data;

@Data
public class SchoolWorkStudent {

	private RowData<RelationStudent> students;
	private String pass_total;
	private String unpass_total;

}
