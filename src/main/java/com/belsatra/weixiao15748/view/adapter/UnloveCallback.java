/*
 * Undoes a like once the server agrees. A ResultEntity's message is always toasted; on success a
 * record built from the signed-in user's uid, avatar and real name goes to loves.remove, loved is
 * cleared, like drops by one and the list redraws. Any other result, null included, toasts a
 * network or server error, and the dialog is dismissed last.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.app.Dialog;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.BrowseRecordEntity;
import com.belsatra.weixiao15748.model.jentity.CircleItemEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

class UnloveCallback implements ResultCallback {
	final CircleAdapter owner;
	
	final CircleItemEntity item;
	
	final Dialog dialog;
	
	UnloveCallback(CircleAdapter owner, CircleItemEntity item, Dialog d) {
		this.owner = owner;
		this.item = item;
		dialog = d;
	}
	
	public void onCallback(Object result) {
		if (result instanceof ResultEntity) {
			ResultEntity entity = (ResultEntity) result;
			ToastUtils.showShortCustomText(entity.getMessage());
			if (entity.isResult()) {
				BrowseRecordEntity record = new BrowseRecordEntity();
				record.uid = UserSession.getInstance().getUid();
				record.avatar = UserSession.getInstance().getAvatar();
				record.name = UserSession.getInstance().getRealName();
				// remove(Object) drops the first element equal to record by its equals method,
				// leaving the list unchanged if none matches.
				item.loves.remove(record);
				item.loved = false;
				item.like--;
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
