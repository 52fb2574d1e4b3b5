/*
 * Applies the server answer to a like request on one feed entry. A ResultEntity's message is
 * always toasted; on success a record for the signed-in user, built from the UserSession uid,
 * avatar and real name, is added, loved is set, like rises by one and the list redraws. Any other
 * result, null included, shows a network or server error, and the dialog is dismissed last in
 * every case.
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

class LoveCallback implements ResultCallback {
	final CircleAdapter owner;
	
	final CircleItemEntity item;
	
	final Dialog dialog;
	
	LoveCallback(CircleAdapter owner, CircleItemEntity item, Dialog d) {
		this.owner = owner;
		this.item = item;
		this.dialog = d;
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
				// Index 0 puts the user first, e.g. [A, B] becomes [me, A, B].
				item.loves.add(0, record);
				item.loved = true;
				item.like++;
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
