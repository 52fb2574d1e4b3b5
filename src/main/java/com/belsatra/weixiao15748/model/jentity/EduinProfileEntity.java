package com.belsatra.weixiao15748.model.jentity;

/**
 * The profile of an education inspector.
 */
public class EduinProfileEntity {
	private String tel;
	private String email;
	private String job;
	private String company;
	private String duty;
	private String photo;
	private String name;

	public String getTel() { return tel; }
	public String getEmail() { return email; }
	public String getJob() { return job; }
	public String getCompany() { return company; }
	public String getDuty() { return duty; }
	public String getPhoto() { return photo; }
	public String getName() { return name; }
}
