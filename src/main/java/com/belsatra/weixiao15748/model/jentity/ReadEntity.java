/*
 * Identifies which message to mark as read, with a constant for the system-notice id.
 */
package com.belsatra.weixiao15748.model.jentity;

public class ReadEntity {
	/**
	 * Matches the -1 that the id field uses for system notices.
	 */
	public static final long ID_SYSTEM_MESSAGE = -1;

	public long mid;// 消息ID,必传
	/**
	 * 0 系统信息，-1 系统通知，其他会话
	 */
	public long id;
}
