/*
 * Hands the fetched profile result, unchecked and uncast, to
 * SubscriptionProfileActivity.showProfile when the request completes.
 */
package com.belsatra.weixiao15748.view.activity.subscription;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;

class ProfileCallback implements ResultCallback {
	final SubscriptionProfileActivity activity;

	ProfileCallback(SubscriptionProfileActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCallback(Object result) {
		activity.showProfile(result);
	}
}
