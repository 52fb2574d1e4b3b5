package com.belsatra.weixiao15748.view.adapter;

/**
 * Posted after layout so that getLineCount returns the real rendered line count.
 */
class LineCountUpdater implements Runnable {
	
	final CircleAdapter owner;
	
	final CircleAdapter.ViewHolder holder;
	
	final int position;
	
	LineCountUpdater(CircleAdapter owner, CircleAdapter.ViewHolder holder, int i) {
		this.owner = owner;
		this.holder = holder;
		position = i;
	}
	
	public void run() {
		int lineCount = holder.message.getLineCount();
		// measure only once; redraw when the text needs a "see more" toggle
		if (owner.circle.list.get(position).lineCount == 0) {
			owner.circle.list.get(position).lineCount = lineCount;
			if (lineCount > 3) {
				owner.notifyDataSetChanged();
			}
		}
	}
}
