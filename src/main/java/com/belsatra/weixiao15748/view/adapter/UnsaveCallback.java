/*
 * Applies the answer to an unsave request for one entry: the ResultEntity's message is always
 * toasted and, on success, item.growpath.save is cleared and the list redraws. Any other result,
 * null included, toasts a network or server error, and the dialog closes in every case. Unlike
 * SaveCallback, it holds the entry itself rather than a list position.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.app.Dialog;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.CircleItemEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

class UnsaveCallback implements ResultCallback {
	final CircleAdapter owner;
	
	final CircleItemEntity item;
	
	final Dialog dialog;
	
	UnsaveCallback(CircleAdapter owner, CircleItemEntity item, Dialog d) {
		this.owner = owner;
		this.item = item;
		dialog = d;
	}
	
	public void onCallback(Object result) {
		if (result instanceof ResultEntity) {
			ResultEntity entity = (ResultEntity) result;
			ToastUtils.showShortCustomText(entity.getMessage());
			if (entity.isResult()) {
				item.growpath.save = false;
				owner.notifyDataSetChanged();
			} else {
				ToastUtils.showShortCustomText(entity.getMessage());
			}
		} else {
			ToastUtils.showShortCustomRes(R.string.network_or_server_error);
		}
		dialog.dismiss();
	}
}
