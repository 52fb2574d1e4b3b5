/*
 * Reply result with the same time and message getters as ReplyEntity, plus hotuser, isthread, tid,
 * ip and tagid.
 */
package com.belsatra.weixiao15748.model.jentity;

import com.belsatra.weixiao15748.controller.utils.DateUtils;
import com.belsatra.weixiao15748.controller.utils.StringUtils;

public class ReplyResultEntity {
	// 回复的id
	public long pid;
	// 用户id
	public long uid;
	// 用户名
	public String username;
	// 用户头像
	public String avatar;
	// 评论创建时间
	public long dateline;
	public String hotuser;
	// 信息内容
	public String message;	
	public long isthread;
	//图片
	public String pic;
	public long tid;
	
	public String ip;
	
	public long tagid;
	

	/**
	 * Multiplying by 1000 turns a dateline in seconds into the milliseconds passed to
	 * DateUtils.formatTime; for example, 60 becomes 60000.
	 */
	public String getTime() {
		return DateUtils.formatTime(dateline * 1000);
	}

	/**
	 * Delegates to StringUtils: this getter takes the part after the last span, and getReplyReply
	 * takes the part before it.
	 */
	public String getReply() {
		return StringUtils.extractAfterLastSpan(message);
	}

	public String getReplyReply() {
		return StringUtils.extractBeforeLastSpan(message);
	}
}
