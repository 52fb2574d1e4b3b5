package com.belsatra.weixiao15748.view.adapter;

import android.view.View;

import com.belsatra.weixiao15748.model.jentity.CircleItemEntity;

/**
 * Targets the reply box at the post with no user to reply to.
 */
class ReplyToCircleClickListener implements View.OnClickListener {
	
	final CircleAdapter owner;
	
	final CircleItemEntity item;
	
	ReplyToCircleClickListener(CircleAdapter owner, CircleItemEntity item) {
		this.owner = owner;
		this.item = item;
	}
	
	public void onClick(View v) {
		// reply to the post itself, not to a user
		owner.replyBox.replyToComment(-1L, "", 0L);
		owner.replyBox.setFid(item.id);
		// The box is shown, with the keyboard, only if it is hidden.
		if (owner.replyBox.getVisibility() != View.VISIBLE) {
			owner.replyBox.show();
		}
	}
}
