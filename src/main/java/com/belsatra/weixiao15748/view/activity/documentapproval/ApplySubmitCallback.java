/*
 * Handles the reply to submitting a document approval application. On success, the loading dialog,
 * the server message and the activity are all handed to DialogHelper.showResultAndFinish.
 * Otherwise the dialog is dismissed here and a toast shows the server message or a generic error.
 */
package com.belsatra.weixiao15748.view.activity.documentapproval;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

// 提交申请回调
class ApplySubmitCallback implements ResultCallback {
	final DocumentApprovalApplyActivity activity;

	ApplySubmitCallback(DocumentApprovalApplyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCallback(final Object object) {
		if (object instanceof ResultEntity) {
			ResultEntity result = (ResultEntity) object;
			if (result.isResult()) {
				// The dialog is not dismissed in this branch; it is left to showResultAndFinish.
				DialogHelper.showResultAndFinish(activity.loadingDialog, result.getMessage(), activity);
			} else {
				activity.loadingDialog.dismiss();
				ToastUtils.showShortCustomText(result.getMessage());
			}
		} else {
			activity.loadingDialog.dismiss();
			ToastUtils.showShortCustomRes(R.string.network_or_server_error);
		}
	}
}
