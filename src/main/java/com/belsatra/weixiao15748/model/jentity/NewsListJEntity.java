/*
 * One page of NewsJEntity items; hasNext shows whether more pages follow. Both hasNext and the
 * public isFirstIn flag start false until set.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.util.ArrayList;

public class NewsListJEntity {
	private boolean hasNext = false;
	private ArrayList<NewsJEntity> list;

	public boolean isFirstIn = false;

	// getter * setter
	public boolean isHasNext() {
		return hasNext;
	}

	public void setHasNext(boolean hasNext) {
		this.hasNext = hasNext;
	}

	public ArrayList<NewsJEntity> getList() {
		return list;
	}

	public void setList(ArrayList<NewsJEntity> list) {
		this.list = list;
	}
}
