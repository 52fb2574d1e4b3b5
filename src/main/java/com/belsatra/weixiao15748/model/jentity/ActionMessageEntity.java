package com.belsatra.weixiao15748.model.jentity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 通用动作消息
 */

public class ActionMessageEntity implements Serializable {
	/** 审核者 */
	public String auditor;
	/** 动态id */
	public long   rid;
	/** 通用消息 */
	public String message;
	/** 申请人 */
	public String applicant;
	/** 头像 */
	public String avatar;
	/** 审核结果 */
	public String result;
	/** 帖子allianceId */
	public long cid;
	/**
	 * Has no comment, unlike the neighbouring fields.
	 */
	public long tid;
	/** 连接？ */
	public String url;
	/** 消息主题 */
	public String subject;
	/** 发送者 */
	public String username;
	/** 发送消息时间 */
	public long dateline;

	/** 事件标题（公共使用） */
	public String title;
	/** 事件内容（公共使用） */
	public String pic;
	/** 事件类型（公共使用） */
	public String action;
	/** 事件动作（公共使用） */
	public ArrayList<ActionEntity> actions;
	/** 事件原因（公共使用） */
	public String reason;

	/** 全勤修改，当前正在审核列表的id */
	public long number;

	/**
	 * Has no comment, unlike the other fields.
	 */
	public boolean space;
}
