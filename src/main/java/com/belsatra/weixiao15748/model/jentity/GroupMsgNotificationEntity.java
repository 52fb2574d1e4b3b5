/*
 * Couples a group chat with the title text used for its notification.
 */
package com.belsatra.weixiao15748.model.jentity;

public class GroupMsgNotificationEntity {

	public GroupChatEntity groupChatEntity;
	public String title;
}
