package com.belsatra.weixiao15748.model.jentity;

import java.util.ArrayList;

/**
 * A contact in the contact list; sortLetters is the letter index, set on the client.
 */
public class ContactPersonEntity {
	private String name;
	private long uid;
	private String avatar;
	private int friend;
	private int authority;
	private String title;
	private ArrayList<EduinSchoolEntity> schools;
	public String sortLetters;

	public String getName() { return name; }
	public long getUid() { return uid; }
	public String getAvatar() { return avatar; }
	public int getFriend() { return friend; }
	public int getAuthority() { return authority; }
	public String getTitle() { return title; }
	public ArrayList<EduinSchoolEntity> getSchools() { return schools; }
}
