package com.belsatra.weixiao15748.model.jentity;

/**
 * A join request or notice of a class, with whether and how it was processed.
 */
public class ClassMessageEntity {
	private String realname;
	private int processed;
	private int result;
	private String msg;
	private String avatar;

	public String getRealname() { return realname; }
	public int getProcessed() { return processed; }
	public int getResult() { return result; }
	public String getMsg() { return msg; }
	public String getAvatar() { return avatar; }
}
