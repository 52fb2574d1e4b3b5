/*
 * Minimal thread summary with an id, a subject, a message and a picture.
 */
package com.belsatra.weixiao15748.model.jentity;

public class ThreadEntity {

	public long tid;
	public String subject;
	public String message;
	public String pic;

	public ThreadEntity() {
	}
}
