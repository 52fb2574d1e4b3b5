/*
 * Click listener that saves the add-friend type on every click, whatever view was clicked.
 */
package com.belsatra.weixiao15748.view.activity.me;

import android.view.View;

class SetAddFriendClickListener implements View.OnClickListener {
	final SetAddFriendActivity activity;
	
	SetAddFriendClickListener(SetAddFriendActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		activity.saveAddFriendType();
	}
}
