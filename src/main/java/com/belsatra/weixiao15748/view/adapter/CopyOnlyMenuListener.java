/*
 * Handles the one-item menu for a long-pressed reply by another user: whichever item is chosen, it
 * closes the menu, copies the reply's message to the clipboard and shows a short toast.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.DialogInterface;

import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.view.activity.BaseActivity;

class CopyOnlyMenuListener implements android.content.DialogInterface.OnClickListener {
	final ReplyLongClickListener parent;
	
	CopyOnlyMenuListener(ReplyLongClickListener parent) {
		this.parent = parent;
	}
	
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		BaseActivity.setClipboard(parent.reply.message);
		ToastUtils.showShortCustomText("\u5DF2\u590D\u5236");
	}
}
