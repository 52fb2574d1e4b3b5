/*
 * Finishes a leave submission request. A successful ResultEntity shows its message in the progress
 * dialog and closes the form through DialogHelper. A failed one dismisses the dialog and toasts
 * the server's message. Any other response, including null, dismisses the dialog with a network or
 * server error toast.
 */
package com.belsatra.weixiao15748.view.activity.leave;

import android.app.Dialog;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

class LeaveResultCallback implements ResultCallback {
	
	final LeaveApplyActivity host;

	final Dialog dialog;

	LeaveResultCallback(LeaveApplyActivity host, Dialog dialog) {
		this.host = host;
		this.dialog = dialog;
	}

	@Override
	public void onCallback(Object response) {
		if (response instanceof ResultEntity) {
			ResultEntity result = (ResultEntity) response;

			if (result.isResult()) {
				DialogHelper.showResultAndFinish(dialog, result.getMessage(), host);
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
