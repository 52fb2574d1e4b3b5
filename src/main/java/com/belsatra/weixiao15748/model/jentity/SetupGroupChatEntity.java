/*
 * New group chat with its gid and name, plus a MessageEntity.
 */
package com.belsatra.weixiao15748.model.jentity;

public class SetupGroupChatEntity {
	public long gid; // 群聊ID
	public String name; // 群聊名字
	public MessageEntity message;
}
