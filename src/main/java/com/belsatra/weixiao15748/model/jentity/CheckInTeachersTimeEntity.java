/*
 * A single check-in point for a teacher, with a date string, record ids, timestamp, status and
 * flag; CheckInTeachersEntity uses it for its first and last entries.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.io.Serializable;

/**
 * 老师签到记录实体
 */
public class CheckInTeachersTimeEntity implements Serializable{
	public String date;
	public long id;
	public long ccid;
	public long sid;
	public long dateline;
	public int status;
	public int flag;
}
