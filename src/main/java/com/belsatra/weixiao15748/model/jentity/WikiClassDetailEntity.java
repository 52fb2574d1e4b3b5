package com.belsatra.weixiao15748.model.jentity;

import java.io.Serializable;

/**
 * Course detail bundling one course item with its comment, good review and bad review counts.
 */
public class WikiClassDetailEntity implements Serializable {

	public WikiClassEntity item;
	public int comment_count;
	public int review_good_count;
	public int review_bad_count;
	
	public WikiClassDetailEntity() {

	}
}
