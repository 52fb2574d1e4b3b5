package com.belsatra.weixiao15748.model.jentity;

import java.io.Serializable;

/**
 * A member of a group chat or class; iconType and sortLetters are for the member grid and the
 * letter index only.
 */
public class GroupChatMemberEntity implements Serializable {
	public long uid;
	public String name;
	public String avatar;
	public String sid;
	public int iconType;
	public String sortLetters;

	public String getName() {
		return name;
	}
}
