/*
 * Handles the reply to an unfollow request from the profile screen, always dismissing the dialog
 * first. A successful result reports an event and reloads the profile for activity.uid. A null
 * reply shows a network error toast.
 */
package com.belsatra.weixiao15748.view.activity.me;

import android.app.Dialog;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;

class UserProfileUnfollowCallback implements ResultCallback {

	final UserProfileActivity activity;
	final Dialog dialog;
	
	UserProfileUnfollowCallback(UserProfileActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}
	
	@Override
	public void onCallback(Object result) {
		dialog.dismiss();
		
		if (result != null) {
			ResultEntity r = (ResultEntity) result;
			if (r.isResult()) {
				StatisticsManager.getInstance().report(9010);
				activity.loadProfile(activity.uid);
			}
			// The server message is toasted whenever it is non-empty, on success or failure.
			if (!StringUtils.isEmpty(r.getMessage())) {
				ToastUtils.showShortCustomText(r.getMessage());
			}
		} else {
			ToastUtils.showShortCustomText(activity.getString(R.string.network_or_server_error));
		}
	}
}
