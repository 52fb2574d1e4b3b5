/*
 * A single browse or favourite record, with the visitor's display name and avatar, several related
 * ids and the record time.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.io.Serializable;

/**
 * 浏览记录
 */

public class BrowseRecordEntity implements Serializable{
	/** 浏览显示图像 */
	public String avatar;
	/**动态、微行come、家校圈come、私信char_id、新闻news_id*/
	public long id;
	/** 收藏集合id */
	public long aid;
	/**浏览者身份，校园身份id，以此手动添加group, class, user，假设id存在重复*/
	public long sid;
	/** 收藏者id */
	public long uid;
	/**浏览者身份名，校园身份名*/
	public String name;
	/**浏览、收藏时间*/
	public long dateline;
	/**新闻id*/
	public long nid;
	
	/**
	 * Equality uses uid alone. Two records with the same uid but a different id or dateline count
	 * as equal, for example in ArrayList.contains or remove.
	 */
	@Override
	public boolean equals(Object o) {
		BrowseRecordEntity user = (BrowseRecordEntity) o;
		return (this.uid == user.uid);
	}
}
