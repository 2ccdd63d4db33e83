/*
 * Pairs a modelid with a list of Courseware entries; Lombok supplies the accessors.
 */
package com.jalvatro.huanke.data.bean;

import java.util.List;

import lombok.Data;

@Data
public class SelectCourseware {

	private String modelid;
	private List<Courseware> data;

}
