package com.belsatra.weixiao15748.model.jentity;

/**
 * A friend request: who asked, the note and when.
 */
public class NewFriendEntity {
	private long uid;
	public String name;
	private String note;
	private String time;
	public String avatar;

	public long getUid() { return uid; }
	public String getName() { return name; }
	public String getNote() { return note; }
	public String getTime() { return time; }
	public String getAvatar() { return avatar; }
}
