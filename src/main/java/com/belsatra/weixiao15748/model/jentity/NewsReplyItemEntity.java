package com.belsatra.weixiao15748.model.jentity;

import java.io.Serializable;

/**
 * 新闻回复列表的单个回复实体
 */
public class NewsReplyItemEntity implements Serializable {

	// 普通属性
	public long uid = 0L; // 评论人id,
	/**
	 * tid is set only for featured replies.
	 */
	public long cid = 0L; // 评论id,
	public long tid = 0L; // 班级tid, // 如果是精品回复，就有tid
	public String name; // 用户名,
	public String message; // 回复内容,
	public long dateline; // 回复时间
	public long updatetime;
	public String avatar;

}
