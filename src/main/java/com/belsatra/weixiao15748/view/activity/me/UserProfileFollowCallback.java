/*
 * Handles the reply to a follow request from the profile screen, always dismissing the dialog
 * first. On a successful result it reports an event, reloads the profile for activity.uid and
 * sends a local ACTION_ACCEPT broadcast.
 */
package com.belsatra.weixiao15748.view.activity.me;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;

class UserProfileFollowCallback implements ResultCallback {

	final UserProfileActivity activity;
	final Dialog dialog;
	
	UserProfileFollowCallback(UserProfileActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}
	
	@Override
	public void onCallback(Object result) {
		dialog.dismiss();
		
		if (result != null) {
			ResultEntity r = (ResultEntity) result;
			if (r.isResult()) {
				StatisticsManager.getInstance().report(9011);
				activity.loadProfile(activity.uid);
				Intent intent = new Intent("ACTION_ACCEPT");
				// The broadcast stays within this process, so only receivers registered with
				// LocalBroadcastManager get it.
				LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
			}
			// Any non-empty server message is toasted, whether the request succeeded or not.
			if (!StringUtils.isEmpty(r.getMessage())) {
				ToastUtils.showShortCustomText(r.getMessage());
			}
		} else {
			ToastUtils.showShortCustomText(activity.getString(R.string.network_or_server_error));
		}
	}
}
