/*
 * Dismisses the dialog, copies the long-pressed reply's message to the clipboard and confirms with
 * a toast, whichever item was chosen.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.DialogInterface;

import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.view.activity.BaseActivity;

class ReplyCopyDialogListener implements DialogInterface.OnClickListener {
	final DetailReplyLongClickListener listener;
	ReplyCopyDialogListener(DetailReplyLongClickListener listener) {
		this.listener = listener;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		BaseActivity.setClipboard(listener.reply.message);
		ToastUtils.showShortCustomText("已复制");
	}
}
