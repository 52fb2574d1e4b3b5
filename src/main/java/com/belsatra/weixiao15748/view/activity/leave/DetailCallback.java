/*
 * Handles the leave-detail response for LeaveDetailActivity, hiding the loading overlay first. A
 * detail entity is then stored and shown. A ResultEntity's message appears in a confirm dialog
 * whose button retries through RetryDialogClickListener. Anything else, null included because
 * instanceof fails on null, shows the network-or-server error tips.
 */
package com.belsatra.weixiao15748.view.activity.leave;

import android.app.Dialog;
import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.model.jentity.LeaveDetailEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

class DetailCallback implements ResultCallback {
	final LeaveDetailActivity activity;

	DetailCallback(LeaveDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCallback(Object response) {
		activity.loadingLayout.setVisibility(View.GONE);
		if (response instanceof LeaveDetailEntity) {
			activity.entity = (LeaveDetailEntity) response;
			activity.updateActionBar();
		} else if (response instanceof ResultEntity) {
			ResultEntity result = (ResultEntity) response;
			Dialog dialog = DialogHelper.createConfirmDialog(activity, result.getMessage(), "确定", null, new RetryDialogClickListener(this));
			dialog.show();
		} else {
			activity.showTipsView(activity.getString(R.string.network_or_server_error));
		}
	}
}
