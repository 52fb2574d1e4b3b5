/*
 * Profile of a numbered account: number, name, pic, note, company, type, and the auth status,
 * dateline and description.
 */
package com.belsatra.weixiao15748.model.jentity;

public class SubscriptionProfileEntity {
	
	public long number;
	public String name;
	public String pic;
	public String note;
	public String company;
	public int type;//号码类型： 1.学校2.班级3.个人
	public int auth_status;
	public long auth_dateline;
	public String auth_desc;
}
