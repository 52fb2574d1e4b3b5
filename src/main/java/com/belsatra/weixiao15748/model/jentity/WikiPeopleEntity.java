package com.belsatra.weixiao15748.model.jentity;

public class WikiPeopleEntity {
	private String uid;
	private String name;
	private String school;
	public String avatar;

	public String getUid() { return uid; }
	public String getName() { return name; }
	public String getSchool() { return school; }
	public String getAvatar() { return avatar; }
}
