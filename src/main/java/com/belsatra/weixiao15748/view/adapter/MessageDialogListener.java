/*
 * Handles a choice in the menu dialog for one message: the dialog is dismissed first, then the
 * pressed index decides between marking the message read and copying its text.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.DialogInterface;

import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.MessageEntity;
import com.belsatra.weixiao15748.view.activity.BaseActivity;

class MessageDialogListener implements DialogInterface.OnClickListener {
	final MessageEntity message;
	final GroupMessageAdapter owner;
	
	MessageDialogListener(GroupMessageAdapter owner, MessageEntity msg) {
		this.owner = owner;
		this.message = msg;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		switch (which) {
		case 0:
			// For message types 1 and 2, the first entry marks the message read; any other type
			// copies the message text to the clipboard and shows a toast.
			if (message.type == 2 || message.type == 1) {
				owner.markRead(message);
			} else if (message != null){
				BaseActivity.setClipboard(message.message);
				ToastUtils.showCustomText("已复制");
			}
			break;
		// The second entry marks the message read, whatever its type.
		case 1:
			owner.markRead(message);
			break;
		default: 
			break;
		}
	}
}
