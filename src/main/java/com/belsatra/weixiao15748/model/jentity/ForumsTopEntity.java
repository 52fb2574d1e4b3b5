/*
 * Thread header data for display: ids, subject, author avatar, formatted times, content and
 * counters.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.io.Serializable;
import java.util.ArrayList;

public class ForumsTopEntity implements Serializable {

	public BrowseRecordListEntity history;
	public int uid = 0; // 创建者id
	public long tid = 0; // 帖子id
	public long cid = 0; // section id
	public String subject; // 帖子名称
	public String avatar; // 发帖人头像
	public String time; // 创建时间
	public String useTime; // 创建时间所在组的显示时间
	public String content; // 内容
	public String viewnum; // 浏览数
	public String replynum; // 回复数
	/**
	 * Starts as an empty list, unlike pics, which stays null until filled.
	 */
	public ArrayList<String> photoList = new ArrayList<String>(); // 图片列表
	public String pic;
	public String name;
	public ArrayList<String> pics;
	public int count = 0;
	public int members = 0;
}
