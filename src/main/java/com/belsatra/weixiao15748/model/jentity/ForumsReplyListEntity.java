/*
 * A thread detail response: the thread itself, a page of its posts, browse history, member count,
 * sort order, and error and deletion status.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.io.Serializable;

public class ForumsReplyListEntity implements Serializable{
	public ForumsListEntity thread;
	public ForumsPostsEntity posts;
	public BrowseRecordListEntity history;
	public int members;
	public String order;
	public String error;
	public int delete;

	public ForumsReplyListEntity() {
		super();
	}
}
