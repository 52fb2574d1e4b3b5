/*
 * On data changes, marks the HorizontalListView dirty while holding its lock, then redraws it and
 * lays it out again. On invalidation, resets the list first.
 */
package com.belsatra.weixiao15748.view.customview;

import android.database.DataSetObserver;

class HorizontalListObserver extends DataSetObserver {
	final HorizontalListView list;

	HorizontalListObserver(HorizontalListView list) {
		super();
		this.list = list;
	}

	@Override
	public void onChanged() {
		synchronized(list) {
			list.dataChanged = true;
		}
		list.invalidate();
		list.requestLayout();
	}

	@Override
	public void onInvalidated() {
		list.reset();
		list.invalidate();
		list.requestLayout();
	}
}
