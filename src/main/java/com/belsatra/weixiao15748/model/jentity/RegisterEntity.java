package com.belsatra.weixiao15748.model.jentity;

/**
 * The message of a successful registration.
 */
public class RegisterEntity {
	private long uid;
	private String username;
	private String mobile;
	private int type;
	private String token;

	public long getUid() { return uid; }
	public String getUsername() { return username; }
	public String getMobile() { return mobile; }
	public int getType() { return type; }
	public String getToken() { return token; }
}
