/*
 * When run, asks the given HorizontalListView for a new layout pass.
 */
package com.belsatra.weixiao15748.view.customview;

class RequestLayoutRunnable implements Runnable {
	final HorizontalListView list;

	RequestLayoutRunnable(HorizontalListView list) {
		this.list = list;
	}

	public void run() {
		list.requestLayout();
	}
}
