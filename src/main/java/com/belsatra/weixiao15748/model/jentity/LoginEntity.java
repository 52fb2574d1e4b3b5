package com.belsatra.weixiao15748.model.jentity;

/**
 * The message of a successful login.
 */
public class LoginEntity {
	private long uid;
	private int type;
	private String token;

	public long getUid() { return uid; }
	public int getType() { return type; }
	public String getToken() { return token; }
}
