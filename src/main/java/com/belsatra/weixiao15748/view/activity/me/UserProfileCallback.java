/*
 * Result callback bound to a UserProfileActivity whose onCallback discards the result and changes
 * nothing.
 */
package com.belsatra.weixiao15748.view.activity.me;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;

class  UserProfileCallback implements ResultCallback {

	final UserProfileActivity activity;
	
	UserProfileCallback(UserProfileActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onCallback(Object result) {
		
	}
}
