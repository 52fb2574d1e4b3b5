/*
 * Applies the result of deleting one reply: it closes the dialog, then on success removes the
 * reply and decrements the count, on a failed ResultEntity toasts the server message, and on any
 * other result, null included, toasts a network or server error.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.app.Dialog;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.CircleReplyListEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

class DeleteReplyCallback implements ResultCallback {
	final CircleAdapter owner;
	
	final Dialog dialog;
	
	final CircleReplyListEntity replyList;
	
	final int position;
	
	DeleteReplyCallback(CircleAdapter owner, Dialog d, CircleReplyListEntity replyList, int i) {
		this.owner = owner;
		dialog = d;
		this.replyList = replyList;
		position = i;
	}
	
	public void onCallback(Object result) {
		dialog.dismiss();
		if (result instanceof ResultEntity) {
			ResultEntity entity = (ResultEntity) result;
			if (entity.isResult()) {
				// Here position indexes replyList.list, not the feed list.
				replyList.list.remove(position);
				replyList.count--;
				owner.notifyDataSetChanged();
			} else {
				ToastUtils.showShortCustomText(entity.getMessage());
			}
		} else {
			ToastUtils.showShortCustomRes(R.string.network_or_server_error);
		}
	}
}
