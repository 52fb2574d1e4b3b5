/*
 * One reply in a forum thread, built from a ReplyResultEntity.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.io.Serializable;

public class ForumsReplyEntity implements Serializable{
	public long uid = 0;
	public long pid = 0;
	public long tid = 0;
	public String message;
	public long dateline;
	public String username;
	public String avatar;
	public String pic;
	public String ext;

	public String viewnum;
	public String num;
	public String replynum;
	public String web_reply;

	/**
	 * Copies ids, text, time, author and picture only; ext, viewnum, num, replynum and web_reply
	 * stay null. It is the only constructor, so every instance needs a source result.
	 */
	public ForumsReplyEntity(ReplyResultEntity temp){
		this.uid = temp.uid;
		this.pid = temp.pid;
		this.tid = temp.tid;
		this.message = temp.message;
		this.dateline = temp.dateline;
		this.username = temp.username;
		this.avatar = temp.avatar;
		this.pic = temp.pic;
	}
}
