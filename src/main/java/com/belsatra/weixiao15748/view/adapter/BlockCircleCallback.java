/*
 * Handles the result of a block request for one feed entry: closes the dialog, and on a successful
 * ResultEntity calls blockEntity with the returned message on the entry at position, then redraws
 * the list.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.app.Dialog;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

class BlockCircleCallback implements ResultCallback {
	final CircleAdapter owner;
	
	final Dialog dialog;
	
	final int position;
	
	BlockCircleCallback(CircleAdapter owner, Dialog d, int i) {
		this.owner = owner;
		dialog = d;
		position = i;
	}
	
	public void onCallback(Object result) {
		dialog.dismiss();
		if (result instanceof ResultEntity) {
			ResultEntity entity = (ResultEntity) result;
			if (entity.isResult()) {
				owner.circle.list.get(position).blockEntity(entity.getMessage());
				owner.notifyDataSetChanged();
			}
		}
	}
}
