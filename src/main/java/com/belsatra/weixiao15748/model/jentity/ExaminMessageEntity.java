/*
 * One page of approval messages with paging fields and ExaminMessageItemEntity items.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.util.ArrayList;

public class ExaminMessageEntity {
	public int size;
	public int page;
	public long last;
	public int count;
	public boolean hasNext;
	public ArrayList<ExaminMessageItemEntity> list;
}
