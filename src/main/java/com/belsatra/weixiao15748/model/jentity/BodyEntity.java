/*
 * Associates a user id with a URL and an sid value held as a string.
 */
package com.belsatra.weixiao15748.model.jentity;

public class BodyEntity {
	public long uid;
	public String url;
	public String sid; // 13算术、14语文等
}
