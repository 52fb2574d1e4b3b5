/*
 * A class offered for joining, with its tag, picture, intro, member count, join permission, and
 * the user's joined and applied flags.
 */
package com.belsatra.weixiao15748.model.jentity;

public class JoinClassEntity {
	public long tagid;
	public String pic;
	public String tagname;
	public String intro;
	public int membernum;
	public int joinperm;
	public int joined; // 是否已经加入班级 1代表已加入 0代表未加入
	public int applied; // 是否已经发送加入申请
	public int enroll;

	public static final int JOINED = 1; // 已加入
	public static final int UNJOINED = 0; // 未加入
}
