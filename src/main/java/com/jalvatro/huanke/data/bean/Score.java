/*
 * Lombok data holder for one scored entry, carrying its pictures and the related user.
 */
package com.jalvatro.huanke.data.bean;

import java.util.List;

import lombok.Data;

@Data
public class Score {

	/**
	 * Every scalar field, ids and num included, is a String, so numeric use needs parsing outside
	 * this class.
	 */
	private String id;
	private String siteid;
	private String catid;
	private String title;
	private String thumb;
	private String description;
	private String url;
	private String zhengren;
	private String quid;
	private String zhuanlanid;
	private String name;
	private String inputtime;
	private String nandu;
	private String diaoshi;
	private String num;
	private List<Picture> picture;
	private User user;

}
