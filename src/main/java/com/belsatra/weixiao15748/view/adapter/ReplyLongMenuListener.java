/*
 * Handles the own-reply long-press menu: after closing it, index 0 copies the reply text with a
 * toast and index 1 asks the adapter to delete the reply by its pid from replyList at position;
 * any other index only closes.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.DialogInterface;

import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.view.activity.BaseActivity;

class ReplyLongMenuListener implements android.content.DialogInterface.OnClickListener {
	final ReplyLongClickListener parent;
	
	ReplyLongMenuListener(ReplyLongClickListener parent) {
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
