/*
 * Holds a page of homework returns with unscored and unreplied counts, kept as strings.
 */
package com.jalvatro.huanke.data.bean;

import com.jalvatro.huanke.data.RowData;

import lombok.Data;

@Data
public class SchoolWorkReturnInfo {

	private RowData<SchoolWorkReturn> homework_return;
	private String unscore_total;
	private String unreply_total;

}
