/*
 * Same shape as SelectCourseware, but holding Midi entries under a modelid.
 */
package com.jalvatro.huanke.data.bean;

import java.util.List;

import lombok.Data;

@Data
public class SelectMidi {

	private String modelid;
	private List<Midi> data;

}
