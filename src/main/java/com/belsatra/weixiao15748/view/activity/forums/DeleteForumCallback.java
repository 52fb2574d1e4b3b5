/*
 * Handles the server reply to a thread delete started by DeleteForumDialogListener, and reaches
 * MyForumsListActivity through that listener's activity field. On success it removes the row at
 * pendingPosition, shows the empty-list tip if no rows remain, sends DELETE_ACTION as a local
 * broadcast and refreshes the adapter. Every outcome hides the loading dialog and shows a toast.
 */
package com.belsatra.weixiao15748.view.activity.forums;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

class DeleteForumCallback implements ResultCallback {
	final DeleteForumDialogListener listener;

	DeleteForumCallback(DeleteForumDialogListener dialogListener) {
		listener = dialogListener;
	}

	@Override
	public void onCallback(Object object) {
		// A null result stands for a network or server failure and falls to the last branch, which
		// shows a generic error instead of a server message.
		if (object != null) {
			ResultEntity entity = (ResultEntity) object;
			if (entity.isResult()) {
				listener.activity.forumsList.remove(listener.activity.pendingPosition);
				if (listener.activity.forumsList.size() == 0) {
					listener.activity.showTipsView(listener.activity
							.getString(R.string.tips_class_thread));
				}
				Intent intent = new Intent(MyForumsListActivity.DELETE_ACTION);
				LocalBroadcastManager.getInstance(listener.activity).sendBroadcast(intent);

				listener.activity.adapter.notifyDataSetChanged();

				ToastUtils.showShortCustomText(entity.getMessage());
				listener.activity.loadingDialog.hide();
			} else {
				listener.activity.loadingDialog.hide();
				ToastUtils.showShortCustomText(entity.getMessage());
			}
		} else {
			listener.activity.loadingDialog.hide();
			ToastUtils.showShortCustomRes(R.string.network_or_server_error);
		}
	}
}
