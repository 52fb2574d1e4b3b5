/*
 * A single serializable shape filled from a contact, a group chat profile, a message notification
 * or a full user profile. Each constructor copies only the fields its source has. The string
 * fields default to empty strings rather than null.
 */
package com.belsatra.weixiao15748.model.jentity;

import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.model.dao.UserSession;

import java.io.Serializable;
import java.util.ArrayList;

// 群、用户、系统通知的集合体
public class UserProfileMiniEntity implements Serializable {

	public String name = "";
	public String avatar = "";
	public String sid = "";
	/**
	 * Read from the session at construction, so it keeps the uid of whoever was logged in then.
	 */
	public long my_uid = UserSession.getInstance().getUid();
	public long uid;
	public long gid;
	public int member; // 群成员总个数
	public int alert;
	public boolean needChangeTitle;
	public ArrayList<GroupChatMemberEntity> members;

	public UserProfileMiniEntity() {

	}

	public UserProfileMiniEntity(ContactsPersonEntity cpe) {
		uid = cpe.id;
		name = cpe.name;
		avatar = cpe.avatar;
		sid = cpe.sid;
	}

	/**
	 * Copies group data and keeps at most ten members with positive uid.
	 */
	public UserProfileMiniEntity(GroupChatProfileEntity gcpe) {
		gid = gcpe.profile.gid;
		name = gcpe.profile.name;
		member = gcpe.profile.member;
		alert = gcpe.profile.alert;
		avatar = gcpe.profile.department_avatar;
		sid = AppConstants.serverAppId;

		members = new ArrayList<GroupChatMemberEntity>();
		int n = 0;
		// A list of 12 valid members stops once n reaches 10; members with uid 0 or below are
		// skipped and not counted.
		for (GroupChatMemberEntity member : gcpe.members) {
			if (member.uid > 0) {
				members.add(member);
				n++;
			}
			if (n > 9) {
				break;
			}
		}
	}

	public UserProfileMiniEntity(MessageNotificationEntity message) {
		// Negates the message type, so notification entries get uid values of zero or below, apart
		// from real users.
		uid = -message.type;
		name = message.title;
		avatar = message.avatar;
		sid = message.sid;
	}

	public UserProfileMiniEntity(UserProfileEntity userProfile) {
		uid = userProfile.uid;
		name = userProfile.name;
		avatar = userProfile.avatar;
		sid = userProfile.sid;
	}
}
