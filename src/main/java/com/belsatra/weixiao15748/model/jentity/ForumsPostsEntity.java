/*
 * A page of forum replies; unlike the other list types, size and count are strings here and last
 * is an int.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.io.Serializable;
import java.util.ArrayList;

public class ForumsPostsEntity implements Serializable{
	public boolean hasNext;
	public String size;
	public String count;
	public int last;
	public int page;
	public ArrayList<ForumsReplyEntity> list;

	public ForumsPostsEntity() {
		super();
	}
}
