/*
 * One contact group: id, name and member count, plus the stick code.
 */
package com.belsatra.weixiao15748.model.jentity;

public class ContactGroupEntity {
	public long gid;
	public String name;
	public int members;
	public int stick; // -1: 群主 0: 无 1: 设为置顶
}
