/*
 * One reply with author, count, time, message and picture. getTime formats the dateline, and the
 * other two getters split message around its last span through StringUtils.
 */
package com.belsatra.weixiao15748.model.jentity;

import com.belsatra.weixiao15748.controller.utils.DateUtils;
import com.belsatra.weixiao15748.controller.utils.StringUtils;

public class ReplyEntity {
	// 回复的id
	public long pid;
	// 用户id
	public long uid;
	// 用户名
	public String username;
	// 用户头像
	public String avatar;
	// 回复的评论数量
	public long num;
	// 评论创建时间
	public long dateline;
	// ext中存放赞的用户id
	public String ext;
	// 信息内容
	public String message;
	//图像
	
	public String pic;
	

	/**
	 * Multiplies dateline by 1000, treating it as seconds, before calling DateUtils.formatTime, so
	 * 1500 becomes 1500000. The product is a long, so it does not overflow an int.
	 */
	public String getTime() {
		return DateUtils.formatTime(dateline * 1000);
	}

	/**
	 * Both getters pass message to StringUtils: getReply keeps the part after the last span, and
	 * getReplyReply keeps the part before it.
	 */
	public String getReply() {
		return StringUtils.extractAfterLastSpan(message);
	}

	public String getReplyReply() {
		return StringUtils.extractBeforeLastSpan(message);
	}
}
