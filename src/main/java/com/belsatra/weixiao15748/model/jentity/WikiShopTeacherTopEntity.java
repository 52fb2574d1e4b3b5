package com.belsatra.weixiao15748.model.jentity;

/**
 * Teacher header with a name, a title and a description.
 */
public class WikiShopTeacherTopEntity {

	public long uid;
	public String name;
	public String title;
	public String description;
	public WikiShopTeacherTopEntity() {
	}
}
