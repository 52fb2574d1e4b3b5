package com.belsatra.weixiao15748.model.jentity;

/**
 * A wiki post in a list; subuid tells whether the user follows its author.
 */
public class WikiHomeEntity {
	private String tid;
	private String uid;
	private String subject;
	private String likes;
	private String name;
	private String dateline;
	private boolean subuid;
	private String avatar;
	private String message;
	private String school;

	public String getTid() { return tid; }
	public String getUid() { return uid; }
	public String getSubject() { return subject; }
	public String getLikes() { return likes; }
	public void setLikes(String likes) { this.likes = likes; }
	public String getName() { return name; }
	public String getDateline() { return dateline; }
	public boolean isSubuid() { return subuid; }
	public void setSubuid(boolean subuid) { this.subuid = subuid; }
	public String getAvatar() { return avatar; }
	public String getMessage() { return message; }
	public String getSchool() { return school; }
}
