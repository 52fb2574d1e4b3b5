/*
 * Handles the reply to a delete request from UserProfileActivity. The captured dialog is dismissed
 * first, and any ResultEntity's message is shown. Only a successful ResultEntity closes the
 * activity with RESULT_OK, while null or any other type shows a network or server error.
 */
package com.belsatra.weixiao15748.view.activity.me;

import android.app.Dialog;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.view.activity.BaseActivity;

class UserProfileDeleteCallback implements ResultCallback {
	final UserProfileActivity activity;
	final Dialog dialog;

	UserProfileDeleteCallback(UserProfileActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onCallback(Object result) {
		dialog.dismiss();
		if (result instanceof ResultEntity) {
			ResultEntity entity = (ResultEntity) result;
			ToastUtils.showShortCustomText(entity.getMessage());
			if(entity.isResult()) {
				activity.setResult(BaseActivity.RESULT_OK);
				activity.finish();
			}
		} else {
			ToastUtils.showShortCustomRes(R.string.network_or_server_error);
		}
	}
}
