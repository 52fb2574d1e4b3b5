/*
 * Handles the server reply to deleting one reply in ForumsDetailActivity. It first dismisses the
 * dialog it was given. On success it decrements the topic's reply count and removes the reply from
 * the adapter by id; otherwise it toasts the server message or a network error.
 */
package com.belsatra.weixiao15748.view.activity.forums;

import android.app.Dialog;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

class DeleteReplyCallback implements ResultCallback {
	final Dialog dialog;
	final long replyId;
	final ForumsDetailActivity activity;

	DeleteReplyCallback(ForumsDetailActivity detailActivity, Dialog dlg, long replyPid) {
		activity = detailActivity;
		dialog = dlg;
		replyId = replyPid;
	}

	@Override
	public void onCallback(Object object) {
		dialog.dismiss();
		// instanceof is false for null, so a missing result takes the network-error branch.
		if (object instanceof ResultEntity) {
			ResultEntity entity = (ResultEntity) object;
			if (entity.isResult()) {
				activity.topEntity.count--;
				activity.adapter.removeReply(replyId);
			} else {
				ToastUtils.showShortCustomText(entity.getMessage());
			}
		} else {
			ToastUtils.showShortCustomRes(R.string.network_or_server_error);
		}
	}
}
