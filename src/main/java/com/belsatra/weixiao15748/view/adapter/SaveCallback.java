/*
 * Applies the answer to a save request for the entry at position. A ResultEntity's message is
 * always toasted, and on success the entry's growpath.save flag is set, the list redraws and a
 * statistics event is reported; any non-ResultEntity, null included, toasts a network or server
 * error, and the dialog closes in every case.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.app.Dialog;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;

class SaveCallback implements ResultCallback {
	final CircleAdapter owner;
	
	final int position;
	
	final Dialog dialog;
	
	SaveCallback(CircleAdapter owner, int i, Dialog d) {
		this.owner = owner;
		position = i;
		dialog = d;
	}
	
	public void onCallback(Object result) {
		if (result instanceof ResultEntity) {
			ResultEntity entity = (ResultEntity) result;
			ToastUtils.showShortCustomText(entity.getMessage());
			if (entity.isResult()) {
				owner.circle.list.get(position).growpath.save = true;
				owner.notifyDataSetChanged();
				// statistics event for saving a growth path
				StatisticsManager.getInstance().report(12020);
			}
		} else {
			ToastUtils.showShortCustomRes(R.string.network_or_server_error);
		}
		dialog.dismiss();
	}
}
