/*
 * Handles the server reply to a circle-creation request from the settings screen. It closes the
 * progress dialog first. On success it sends a local broadcast and finishes the screen. A toast is
 * shown in every case.
 */
package com.belsatra.weixiao15748.view.activity.circle;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

class CircleCreatedCallback implements ResultCallback {
	final CircleSettingActivity activity;
	final Dialog dialog;
	
	CircleCreatedCallback(CircleSettingActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onCallback(Object result) {
		// The dialog is dismissed before any branch, so it closes on success, failure and a null
		// reply alike.
		dialog.dismiss();
		if (result != null) {
			ResultEntity entity = (ResultEntity) result;
			if (entity.isResult()) {
				// The local broadcast with action "new_circle" reaches receivers registered for
				// that action in this app; it is sent before finish().
				Intent intent = new Intent("new_circle");
				LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
				activity.finish();
			}
			// The server message is toasted whether the result flag was true or false.
			ToastUtils.showShortCustomText(entity.getMessage());
			
		} else {
			// A null reply is treated as a network or server failure, and the screen stays open.
			ToastUtils.showShortCustomRes(R.string.network_or_server_error);
		}
	}
}
