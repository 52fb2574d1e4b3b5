/*
 * Pairs a post id tid with a message string.
 */
package com.belsatra.weixiao15748.model.jentity;

public class EditPhotosEntity {
	public long tid;
	public String msg;
}
