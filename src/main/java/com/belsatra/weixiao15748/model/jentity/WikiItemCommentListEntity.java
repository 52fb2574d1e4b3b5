package com.belsatra.weixiao15748.model.jentity;

import java.util.ArrayList;

/**
 * One page of course comments with the same paging fields as the course list.
 */
public class WikiItemCommentListEntity {

	public int count;
	public int size;
	public int page;
	public long last;
	public boolean hasNext;
	public ArrayList<WikiItemCommentEntity> list;

	public WikiItemCommentListEntity() {
		
	}
}
