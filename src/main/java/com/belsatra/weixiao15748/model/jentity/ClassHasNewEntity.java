/*
 * Holds a class id as a string, a title and an integer type.
 */
package com.belsatra.weixiao15748.model.jentity;

/**
 * 发帖，comment，中，是否有新图片
 */
public class ClassHasNewEntity {
	public String cid;
	public String title;
	public int type;
}
