/*
 * One event member: username, sex code, note, uid and an avatar that starts as an empty string
 * rather than null.
 */
package com.belsatra.weixiao15748.model.jentity;

public class EventMemberEntity {

	public String username;
	public int sex;
	public String note;
	public String avatar="";
	public int uid;
}
