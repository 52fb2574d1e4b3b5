/*
 * Handles the reply to an action on the user details screen, always dismissing the progress dialog
 * first. A ResultEntity's message is toasted whatever the outcome, and on success the activity
 * returns RESULT_OK and finishes. Any other reply shows a network error toast.
 */
package com.belsatra.weixiao15748.view.activity.me;

import android.app.Activity;
import android.app.Dialog;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

class UserDetailsActionCallback implements ResultCallback {

	final UserDetailsActivity activity;
	final Dialog dialog;
	
	UserDetailsActionCallback(UserDetailsActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}
	
	@Override
	public void onCallback(Object result) {
		dialog.dismiss();
		if (result instanceof ResultEntity) {
			ResultEntity r = (ResultEntity) result;
			ToastUtils.showShortCustomText(r.getMessage());
			if (r.isResult()) {
				activity.setResult(Activity.RESULT_OK);
				activity.finish();
			}
		} else {
			ToastUtils.showShortCustomRes(R.string.network_or_server_error);
		}
	}
}
