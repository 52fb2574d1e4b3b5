/*
 * Reports a successful removal of a feed entry through a local broadcast: it closes the dialog
 * and, only when the ResultEntity succeeds, sends a "remove_circle" intent carrying the entry at
 * position under "entity".
 */
package com.belsatra.weixiao15748.view.adapter;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

class RemoveCircleCallback implements ResultCallback {
	final CircleAdapter owner;
	
	final Dialog dialog;
	
	final int position;
	
	RemoveCircleCallback(CircleAdapter owner, Dialog d, int i) {
		this.owner = owner;
		dialog = d;
		position = i;
	}
	
	public void onCallback(Object result) {
		dialog.dismiss();
		if (result instanceof ResultEntity) {
			ResultEntity entity = (ResultEntity) result;
			if (entity.isResult()) {
				Intent intent = new Intent("remove_circle");
				// For this putExtra call to compile, the entry type must be Serializable or
				// Parcelable.
				intent.putExtra("entity", owner.circle.list.get(position));
				LocalBroadcastManager.getInstance(owner.context).sendBroadcast(intent);
			}
		}
	}
}
