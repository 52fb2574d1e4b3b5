/*
 * One footprint post: text, picture URLs, tags, share data and attachments, with an optional
 * shared mistake record nested as Mistakes.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.io.Serializable;
import java.util.ArrayList;

public class FootprintsItemEntity implements Serializable {
	public long dateline; // 文件存储时间
	public String name; // 圈子名称
	public long id;     //足迹的ID
	public long uid; // 足迹发布者id
	public long tid;       // 帖子ID
	public String message; // 足迹内容
	public ArrayList<String> pics; // 文件URL列表
	public int video; // 是否有视频
	public ArrayList<CircleTagsItemEntity> tags; // 圈子列表
	public String shareContent; // 分享内容
	public String shareUrl;
	public String shareSnapshot;
	public ArrayList<ClassAlbumListEntity> list; // 附件列表

	public int threadtype;
	public Mistakes mistakes; // 分享错题

	/**
	 * Non-static inner class, so each instance keeps a hidden reference to its enclosing item.
	 */
	public class Mistakes implements Serializable {
		public String image;
		public String level;
		public String subject;
		public String title;
		public String url;
	}

}
