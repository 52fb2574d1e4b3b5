/*
 * Dialog button listener for the apply screen that only dismisses the dialog it belongs to; the
 * stored activity is not used when clicked.
 */
package com.belsatra.weixiao15748.view.activity.documentapproval;

import android.content.DialogInterface;

// 点击按钮后关闭对话框
class ApplyDialogDismissListener implements DialogInterface.OnClickListener {
	final DocumentApprovalApplyActivity activity;

	ApplyDialogDismissListener(DocumentApprovalApplyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
