/*
 * Click listener that calls addFriend on its UserProfileActivity for every click, whichever view
 * was tapped.
 */
package com.belsatra.weixiao15748.view.activity.me;

import android.view.View;

class UserProfileClickListener implements View.OnClickListener{

	final UserProfileActivity activity;
	
	UserProfileClickListener(UserProfileActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		// The add button sends the friend request.
		activity.addFriend();
	}
	
}
