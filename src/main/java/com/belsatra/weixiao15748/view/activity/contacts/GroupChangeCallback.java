/*
 * Handles the reply to a member change on the general group setup screen. The same rules apply as
 * for the bureau screen: a GroupChangeResultEntity shows its message and finishes with RESULT_OK,
 * any other ResultEntity shows its message, and anything else shows the network error toast.
 */
package com.belsatra.weixiao15748.view.activity.contacts;

import android.app.Activity;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.GroupChangeResultEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

class GroupChangeCallback implements ResultCallback {

	final SetupGroupActivity activity;

	GroupChangeCallback(SetupGroupActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCallback(Object result) {
		// The dialog closes before the type check, so every reply, including null, dismisses it.
		activity.progressDialog.dismiss();
		if (result instanceof GroupChangeResultEntity) {
			ToastUtils.showShortCustomText(((GroupChangeResultEntity) result).message.message);
			activity.setResult(Activity.RESULT_OK);
			activity.finish();

		} else if (result instanceof ResultEntity) {
			ToastUtils.showShortCustomText(((ResultEntity) result).getMessage());
		} else {
			ToastUtils.showShortCustomRes(R.string.network_or_server_error);
		}
	}
}
