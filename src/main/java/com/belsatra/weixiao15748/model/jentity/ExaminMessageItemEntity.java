/*
 * One approval message: applicant name and avatar, title, detail lines in data, the apply code, a
 * status text, ids for the user, the approval and sid, and a timestamp.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.util.ArrayList;

public class ExaminMessageItemEntity {
	public String name;
	public String title;
	public ArrayList<String> data;
	public int apply; //审批列消息：1:可申请；2:已撤消；3:已通过；4:未通过；5:已申请
	public String status; //表示申请审批状态
	public String avatar;
	public long uid;
	public long id;//审批id，改变审批状态时用
	public long sid;
	public long dateline;
}
