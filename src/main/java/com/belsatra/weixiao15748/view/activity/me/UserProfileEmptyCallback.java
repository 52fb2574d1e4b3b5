/*
 * Result callback for a UserProfileActivity that ignores whatever result it receives; its
 * onCallback body is empty.
 */
package com.belsatra.weixiao15748.view.activity.me;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;

class  UserProfileEmptyCallback implements ResultCallback {

	final UserProfileActivity activity;
	
	UserProfileEmptyCallback(UserProfileActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onCallback(Object result) {
		
	}
}
