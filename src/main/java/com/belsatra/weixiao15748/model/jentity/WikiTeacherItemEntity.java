package com.belsatra.weixiao15748.model.jentity;

/**
 * Teacher list row; end_time is long, and subscribed and free start false.
 */
public class WikiTeacherItemEntity {

	public long uid;
	public String name;
	public String avatar;
	public String school;
	public String special;
	public long end_time;
	public boolean subscribed;//是否已经订阅
	public boolean free;//是否订阅/完成
	
	public WikiTeacherItemEntity() {}
	
}
