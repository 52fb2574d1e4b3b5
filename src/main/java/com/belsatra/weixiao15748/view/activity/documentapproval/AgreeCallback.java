/*
 * Handles the server reply to the agree action started from the detail screen: the shared loading
 * dialog is always closed first. On success it sends a local ACTION_STATUS_CHANGE broadcast;
 * otherwise it shows a toast with the server message.
 */
package com.belsatra.weixiao15748.view.activity.documentapproval;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

class AgreeCallback implements ResultCallback {
	final DetailActionClickListener parent;

	AgreeCallback(DetailActionClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void onCallback(final Object object) {
		parent.activity.loadingDialog.dismiss();
		if (object instanceof ResultEntity) {
			ResultEntity result = (ResultEntity) object;
			if (result.isResult()) {
				LocalBroadcastManager.getInstance(parent.activity)
						.sendBroadcast(new Intent("ACTION_STATUS_CHANGE"));
			} else {
				ToastUtils.showShortCustomText(result.getMessage());
			}
		} else {
			// Anything that is not a ResultEntity, null included, is treated as a network or
			// server failure.
			ToastUtils.showShortCustomRes(R.string.network_or_server_error);
		}
	}
}
