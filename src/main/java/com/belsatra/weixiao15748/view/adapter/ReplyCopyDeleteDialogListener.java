/*
 * Handles a choice from a reply's copy/delete dialog. Item 0 copies the reply's message to the
 * clipboard and shows a toast. Item 1 deletes the reply through the adapter by its pid and row
 * position.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.DialogInterface;

import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.view.activity.BaseActivity;

class ReplyCopyDeleteDialogListener implements DialogInterface.OnClickListener {
	final DetailReplyClickListener listener;
	ReplyCopyDeleteDialogListener(DetailReplyClickListener listener) {
		this.listener = listener;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The dialog is dismissed first, whichever item was chosen.
		dialog.dismiss();
		if (which == 0) {
			BaseActivity.setClipboard(listener.reply.message);
			ToastUtils.showShortCustomText("已复制");
		} else if (which == 1) {
			listener.adapter.deleteReply(listener.reply.pid, 
					listener.adapter.circleItem.comments, listener.position);
		}
	}
}
