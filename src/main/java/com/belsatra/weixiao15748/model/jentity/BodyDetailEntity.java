/*
 * One body-check record with time, status, note, weight and height kept as strings, vision data,
 * pictures and comments. It is Serializable, so it can be passed whole.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.io.Serializable;
import java.util.ArrayList;

public class BodyDetailEntity implements Serializable {
	public long pid;
	public long dateline;
	public int status;
	public String note; //活动总结
	public String username;
	public String remark; //活动提醒
	public String weight;
	public String height;
	public VisionEntity vision;
	public ArrayList<PicEntity> pics;
	public SpaceReplyListEntity comments;
}
