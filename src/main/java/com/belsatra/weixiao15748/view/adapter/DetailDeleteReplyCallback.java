package com.belsatra.weixiao15748.view.adapter;

import android.app.Dialog;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.CircleReplyListEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

/**
 * Runs when the delete request returns, and on success removes the row from the same list
 * bindReply read it from.
 */
class DetailDeleteReplyCallback  implements ResultCallback {
	final CircleDetailAdapter adapter;
	final Dialog dialog;
	final int position;
	final CircleReplyListEntity replyList;
	DetailDeleteReplyCallback(CircleDetailAdapter adapter, Dialog dialog, int position, CircleReplyListEntity list) {
		this.adapter = adapter;
		this.dialog = dialog;
		this.position = position;
		this.replyList = list;
	}
	
	@Override
	public void onCallback(Object result) {
		dialog.dismiss();
		// A ResultEntity's message is toasted; only a successful one removes the row. Any other
		// result, null included, leaves the lists untouched.
		if (result instanceof ResultEntity) {
			ToastUtils.showShortCustomText(((ResultEntity) result).getMessage());
			if (!((ResultEntity) result).isResult()) return;
			// The server count is read now, while position is the one saved when the menu opened.
			int server = adapter.circleItem.comments.list.size();
			if (position < server) {
				replyList.list.remove(position);
			} else {
				adapter.localReplies.remove(position - server);
			}
			// The count drops for local replies too.
			replyList.count--;
			adapter.notifyDataSetChanged();
			// deleteCallback is optional and always receives null.
			if (adapter.deleteCallback != null) {
				adapter.deleteCallback.onCallback(null);
			}
		} else {
			ToastUtils.showShortCustomRes(R.string.network_or_server_error);
		}
	}
}
