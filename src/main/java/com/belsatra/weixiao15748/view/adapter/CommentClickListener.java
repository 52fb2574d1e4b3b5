/*
 * Forwards a tap on an entry's comment control to owner.refreshItem with the position captured
 * when the listener was built.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.view.View;

class CommentClickListener implements View.OnClickListener {
	final CircleAdapter owner;
	
	final int position;
	
	CommentClickListener(CircleAdapter owner, int i) {
		this.owner = owner;
		position = i;
	}
	
	public void onClick(View v) {
		owner.refreshItem(position);
	}
}
