/*
 * Answers the confirm dialog shown for the user's own reply. On confirm it passes the reply's pid
 * to the detail activity's deleteForum, reaching the activity through the ReplyItemClickListener
 * that created it.
 */
package com.belsatra.weixiao15748.view.activity.forums;

import android.content.DialogInterface;

import com.belsatra.weixiao15748.model.jentity.ForumsReplyEntity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

class DeleteReplyDialogListener implements DialogInterface.OnClickListener {
	final ReplyItemClickListener parentListener;
	final ForumsReplyEntity reply;

	DeleteReplyDialogListener(ReplyItemClickListener listener, ForumsReplyEntity entity) {
		parentListener = listener;
		reply = entity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Dismissed before the button check, so cancel closes the dialog too.
		dialog.dismiss();
		// POSITIVE_RESULT is the confirm button's code
		if (which == DialogHelper.POSITIVE_RESULT) {
			parentListener.activity.deleteForum(reply.pid);
		}
	}
}
