/*
 * One event comment: text, author name and an int uid.
 */
package com.belsatra.weixiao15748.model.jentity;

public class EventCommentEntity {

	public String message;
	public String author;
	public int uid;
}
