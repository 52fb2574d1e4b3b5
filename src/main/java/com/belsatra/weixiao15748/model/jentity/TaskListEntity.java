/*
 * Summary row of a task, mostly string fields. expectedtime starts as "30" whenever the data
 * leaves it unset.
 */
package com.belsatra.weixiao15748.model.jentity;

public class TaskListEntity {

	public long tid;
	public String subject;
	public String content;
	public String people;
	public String digest;
	public String displayorder;
	public long dateline;
	public String username;
	public int uid;
	public String replynum;
	public String expectedtime = "30";
	public String viewnum;
	public String avatar;

	public TaskListEntity() {
	}
}
