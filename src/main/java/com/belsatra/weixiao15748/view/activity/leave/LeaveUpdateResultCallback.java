/*
 * Completes a leave update request like a submission. On success the server message is shown and
 * the form is closed through DialogHelper. A failure message, or any response that is not a
 * ResultEntity, dismisses the dialog and shows a toast. On success a local broadcast with action
 * ACTION_LEAVE_REFUSE_TRANSMIT is also sent.
 */
package com.belsatra.weixiao15748.view.activity.leave;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

class LeaveUpdateResultCallback implements ResultCallback {
	
	final LeaveApplyActivity host;

	final Dialog dialog;

	LeaveUpdateResultCallback(LeaveApplyActivity host, Dialog dialog) {
		this.host = host;

		this.dialog = dialog;
	}

	@Override
	public void onCallback(Object response) {
		if(response instanceof ResultEntity) {
			ResultEntity result = (ResultEntity) response;

			if (result.isResult()) {
				DialogHelper.showResultAndFinish(dialog, result.getMessage(), host);

				//发送请假已处理的本地广播
				Intent intentTransmit = new Intent("ACTION_LEAVE_REFUSE_TRANSMIT");
				// The broadcast goes through LocalBroadcastManager, so only receivers registered
				// with it inside this app get it; it carries no extras.
				LocalBroadcastManager.getInstance(host).sendBroadcast(intentTransmit);
			} else {
				dialog.dismiss();
				ToastUtils.showShortCustomText(result.getMessage());
			}
		} else {
			dialog.dismiss();
			ToastUtils.showShortCustomRes(R.string.network_or_server_error);
		}
	}

}
