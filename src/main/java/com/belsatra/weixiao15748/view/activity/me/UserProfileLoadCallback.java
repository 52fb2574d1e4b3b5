/*
 * Delivers a loaded profile to UserProfileActivity after hiding the loading indicator. A null
 * result shows an error toast and hides parenthoodView.
 */
package com.belsatra.weixiao15748.view.activity.me;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.UserProfileEntity;

class UserProfileLoadCallback implements ResultCallback{

	final UserProfileActivity activity;
	
	UserProfileLoadCallback(UserProfileActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onCallback(Object result) {
		activity.hideLoading();
		
		if (result == null) {
			ToastUtils.showCustomRes(R.string.network_or_server_error);
			activity.parenthoodView.setVisibility(View.GONE);
		} else {
			activity.profile = (UserProfileEntity) result;
			// circleReplyState changes only when the profile has circle data; otherwise it keeps
			// its earlier value.
			if (activity.profile != null && activity.profile.circle != null) {
				activity.circleReplyState = activity.profile.circle.friend;
			}
			activity.bindProfile(activity.profile);
			// The mini profile is cached after binding, using the same entity just shown.
			activity.cacheMiniProfile(activity.profile);
		}
	}
}
