/*
 * A page of comments for post tid with paging fields; CircleItemEntity.blockEntity clears list and
 * resets size, count, page and hasNext.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.io.Serializable;
import java.util.ArrayList;

public class CircleReplyListEntity implements Serializable {
	public int size;
	public int page;
	public int count;
	public boolean hasNext;
	public long last;
	public long tid;
	public ArrayList<CircleReplyEntity> list;
}
