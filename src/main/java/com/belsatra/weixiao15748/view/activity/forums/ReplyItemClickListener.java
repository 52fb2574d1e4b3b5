/*
 * Handles taps in the reply list of ForumsDetailActivity; all taps are ignored while isSubordinate
 * is set.
 */
package com.belsatra.weixiao15748.view.activity.forums;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.ForumsReplyEntity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

class ReplyItemClickListener implements AdapterView.OnItemClickListener {
	final ForumsDetailActivity activity;

	ReplyItemClickListener(ForumsDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (activity.isSubordinate) {
			return;
		}

		// A negative id, which the list gives to rows outside the adapter's items such as headers,
		// only refreshes the send view.
		if ((int) id < 0) {
			activity.refreshSendView();
		} else {
			ForumsReplyEntity reply = (ForumsReplyEntity) activity.adapter.getItem((int) id);
			if (reply == null) {
				return;
			}
			// The user's own reply opens a delete dialog wired to DeleteReplyDialogListener; other
			// people's replies start a reply, but only when the session has permission.
			if (UserSession.getInstance().getUid() == reply.uid) {
				Dialog dialog = DialogHelper.createConfirmDialog(activity, "删除这条回复？", "删除", "取消",
						new DeleteReplyDialogListener(this, reply));
				dialog.show();
			} else {
				if (SessionHelper.hasPermission()) {
					// While isReadOnly is set, which SendModeListener copies from voice mode, the
					// input is cleared before the reply is targeted.
					if (activity.isReadOnly) {
						activity.sendView.clearInput();
						activity.sendView.replyToForum(reply);
					} else {
						activity.sendView.replyToForum(reply);
					}
				}
			}
		}
	}
}
