/*
 * Profile and settings of a group for one user: ids, name, alert setting, message and member
 * counts, avatar and master flag.
 */
package com.belsatra.weixiao15748.model.jentity;

public class GroupProfileEntity {
	public long uid;
	public long gid;
	public String name;
	public int alert;
	public int messageCount;
	public long dateline;
	public boolean contact;
	public long cid;
	public int member;
	public int last;
	public String department_avatar;
	public boolean department_master;
}
