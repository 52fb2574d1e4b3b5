package com.belsatra.weixiao15748.model.jentity;

public class WikiSearchEntity {
	private String tid;
	public String subject;
	public String likes;
	public String name;
	public String dateline;

	public String getTid() { return tid; }
}
