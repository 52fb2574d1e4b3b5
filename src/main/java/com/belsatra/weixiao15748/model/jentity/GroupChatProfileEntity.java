/*
 * Pairs a group's profile with its member list.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.io.Serializable;
import java.util.ArrayList;

public class GroupChatProfileEntity implements Serializable {
	public GroupProfileEntity profile;
	public ArrayList<GroupChatMemberEntity> members;
}
