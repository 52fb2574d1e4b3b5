/*
 * Serves the own-reply tap menu: index 0 copies the reply's message and toasts, index 1 calls
 * owner.deleteReply with the reply's pid, its list and position; other indices just dismiss.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.DialogInterface;

import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.view.activity.BaseActivity;

class ReplyMenuListener implements android.content.DialogInterface.OnClickListener {
	final ReplyClickListener parent;
	
	ReplyMenuListener(ReplyClickListener parent) {
		this.parent = parent;
	}
	
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		if (which == 0) {
			BaseActivity.setClipboard(parent.reply.message);
			ToastUtils.showShortCustomText("\u5DF2\u590D\u5236");
		} else if (which == 1) {
			parent.owner.deleteReply(parent.reply.pid, parent.replyList,
					parent.position);
		}
	}
}
