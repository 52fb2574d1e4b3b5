/*
 * One mail list entry: ids, type, status, time, title, content, and sender name and avatar.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.io.Serializable;

public class MailEntity implements Serializable{
	public long id;
	public long uid;
	public long sid;
	public int type;
	public int status;
	public long dateline;
	public String title;
	public String content;
	public String name;
	public String avatar;
}
