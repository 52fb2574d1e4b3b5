package com.belsatra.weixiao15748.model.jentity;

/**
 * One comment on a course, linked by kid, with its author, text and timestamp.
 */
public class WikiItemCommentEntity {

 	public long pid;
 	public long kid;
 	public long uid;
 	public String name;
 	public String avatar;
 	public String message;
 	public long dateline;
 	
 	public WikiItemCommentEntity() {}
}
