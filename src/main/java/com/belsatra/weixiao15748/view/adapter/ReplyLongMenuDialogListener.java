/*
 * Handles the long-press menu for a reply. Item 0 copies the message to the clipboard with a
 * toast. Item 1 deletes the reply through the adapter by its pid and row position. Any other index
 * only dismisses the dialog.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.DialogInterface;

import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.view.activity.BaseActivity;

class ReplyLongMenuDialogListener implements DialogInterface.OnClickListener {
	final DetailReplyLongClickListener listener;
	ReplyLongMenuDialogListener(DetailReplyLongClickListener listener) {
		this.listener = listener;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		// The indices must match the item order built in DetailReplyLongClickListener: 0 copy, 1 delete.
		if (which == 0) {
			BaseActivity.setClipboard(listener.reply.message);
			ToastUtils.showShortCustomText("已复制");
		} else if (which == 1) {
			listener.adapter.deleteReply(listener.reply.pid, 
					listener.adapter.circleItem.comments, listener.position);
		}
	}
}
