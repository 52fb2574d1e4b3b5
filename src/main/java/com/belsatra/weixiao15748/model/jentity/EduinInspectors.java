package com.belsatra.weixiao15748.model.jentity;

import java.io.Serializable;

/**
 * An education inspector.
 */
public class EduinInspectors implements Serializable {
	private long uid;
	private String photo;
	private String name;
	private String job;
	private String company;

	public long getUid() { return uid; }
	public String getPhoto() { return photo; }
	public String getName() { return name; }
	public String getJob() { return job; }
	public String getCompany() { return company; }
}
