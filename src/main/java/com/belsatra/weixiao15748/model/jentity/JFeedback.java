package com.belsatra.weixiao15748.model.jentity;

public class JFeedback {
	private long id;
	private String description;

	public long getId() { return id; }
	public String getDescription() { return description; }
}
