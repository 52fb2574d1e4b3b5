/*
 * Result of a group change for one user and group, with the resulting message.
 */
package com.belsatra.weixiao15748.model.jentity;

public class GroupChangeResultEntity {
	public long uid;
	public long gid;
	public MessageEntity message;
}
