/*
 * Ends a send attempt. A successful ResultEntity sets RESULT_OK and lets DialogHelper show the
 * message and finish the activity. A failed one, or any other object, dismisses the progress
 * dialog and toasts.
 */
package com.belsatra.weixiao15748.view.activity.mail;

import android.app.Activity;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

class MailSendResultCallback implements ResultCallback {

	final MailSendHandler handler;

	MailSendResultCallback(MailSendHandler handler) {
		this.handler = handler;
	}

	@Override
	public void onCallback(Object data) {
		if (data instanceof ResultEntity) {
			ResultEntity result = (ResultEntity) data;
			if (result.isResult()) {
				// The result code is set before finishing, so the list screen receives RESULT_OK.
				handler.activity.setResult(Activity.RESULT_OK);
				// The progress dialog is passed on here rather than dismissed.
				DialogHelper.showResultAndFinish(handler.activity.progressDialog, result.getMessage(), handler.activity);
			} else {
				handler.activity.progressDialog.dismiss();
				ToastUtils.showShortCustomText(result.getMessage());
			}
		} else {
			handler.activity.progressDialog.dismiss();
			ToastUtils.showShortCustomRes(R.string.network_or_server_error);
		}
	}
}
