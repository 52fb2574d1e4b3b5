/*
 * One page of homework items with paging counters, a next-page flag and attached urls.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.util.ArrayList;

public class TaskEntity {
	public int count = 0;
	public int page = 0;
	public int size = 0;
	public long last;
	public boolean hasNext;
	public ArrayList<HomeworkContentEntity> list;
	public TaskUrlEntity url;

	public TaskEntity() {
	}

	/**
	 * Reads the public hasNext field directly; the field and this method always agree.
	 */
	public boolean hasNext() {
		return this.hasNext;
	}
}
