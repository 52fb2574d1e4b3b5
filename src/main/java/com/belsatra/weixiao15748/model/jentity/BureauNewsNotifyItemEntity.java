package com.belsatra.weixiao15748.model.jentity;

/**
 * 教育局某条新闻
 */

public class BureauNewsNotifyItemEntity {
	/**新闻公告ID*/
	public long id;
	/**新闻公告作者*/
	public String author;
	/**新闻公告作者id*/
	public long uid;
	/**新闻公告头像*/
	public String avatar;
	/**类型，1表示新闻资讯，2表示公告*/
	public int type;
	/**新闻公告标题*/
	public String title;
	/**新闻公告时间*/
	public long dateline;
	/**是否已读，1表示“是”，0表示“否”*/
	public boolean isRead;
	/**	新闻公告摘要*/
	public String message;
	/**新闻公告id*/
	public long mid;
	/**	某条新闻id*/
	public long sid;
	/**	某条新闻名称*/
	public String name;
	/**	新闻公告管理部门id*/
	public long cid;

}
