/*
 * Copies the text of the feed entry at the stored position to the clipboard when the one-item menu
 * is used, then closes the menu and toasts; the message is read at click time.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.DialogInterface;

import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.view.activity.BaseActivity;

class MessageCopyListener implements android.content.DialogInterface.OnClickListener {
	final MessageLongClickListener parent;
	
	MessageCopyListener(MessageLongClickListener parent) {
		this.parent = parent;
	}
	
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		BaseActivity.setClipboard(parent.owner.circle.list.get(parent.position).message);
		ToastUtils.showShortCustomText("\u5DF2\u590D\u5236");
	}
}
