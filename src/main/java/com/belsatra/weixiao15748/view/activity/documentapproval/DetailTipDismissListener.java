/*
 * Retries the detail load after a server message: it closes the dialog, makes the loading layout
 * visible again because DetailLoadCallback hid it, and then calls loadDetail.
 */
package com.belsatra.weixiao15748.view.activity.documentapproval;

import android.content.DialogInterface;
import android.view.View;

// 加载失败后异常分支的按扭事件
class DetailTipDismissListener implements DialogInterface.OnClickListener {
	final DetailLoadCallback callback;

	DetailTipDismissListener(DetailLoadCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		callback.activity.loadingLayout.setVisibility(View.VISIBLE);
		callback.activity.loadDetail();
	}
}
