/*
 * Delivers a loaded profile to UserDetailsActivity after hiding its loading indicator. A null
 * result shows an error toast; any other result is cast to UserProfileEntity, stored on the
 * activity and bound to its views.
 */
package com.belsatra.weixiao15748.view.activity.me;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.UserProfileEntity;

class UserDetailsLoadCallback implements ResultCallback {

	final UserDetailsActivity activity;
	
	UserDetailsLoadCallback(UserDetailsActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onCallback(Object result) {
		activity.hideLoading();
		if (result == null) {
			ToastUtils.showCustomRes(R.string.network_or_server_error);
		} else {
			activity.profileEntity = (UserProfileEntity) result;
			activity.bindProfile(activity.profileEntity);
		}
	}
}
