/*
 * One group chat as shown in a conversation list: identity, members, last message, unread count,
 * member count and alert setting.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.util.ArrayList;

public class GroupChatEntity extends BaseModel {

	private static final long serialVersionUID = -835369470783497452L;

	public long gid;
	public long cid;
	public String name;
	public String avatar;
	public ArrayList<GroupChatMemberEntity> members;
	public long updateTime;
	public String lastMessage;
	public int unReadCount;
	public int member;
	public int alert;
	
	public int status;
	
	public boolean needChangeTitle = false;	
}
