/*
 * One page of browse records with its last, page, count, size and hasNext paging fields.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.util.ArrayList;

public class BrowseNewsRecordEntity {
	public long last;
	public int page;
	public int count;
	public int size;
	public boolean hasNext;
	public ArrayList<BrowseRecordEntity> list;
}
