/*
 * Asks for confirmation before deleting a feed entry: a tap builds a confirmation dialog in the
 * adapter's context with a DeleteCircleConfirmListener, which reads owner, item and position back
 * from this object.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.app.Dialog;
import android.view.View;

import com.belsatra.weixiao15748.model.jentity.CircleItemEntity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

class DeleteCircleClickListener implements View.OnClickListener {
	
	final CircleAdapter owner;
	
	final CircleItemEntity item;
	
	final int position;
	
	DeleteCircleClickListener(CircleAdapter owner, CircleItemEntity item, int i) {
		this.owner = owner;
		this.item = item;
		position = i;
	}
	
	public void onClick(View v) {
		Dialog dialog = DialogHelper.createConfirmDialog(owner.context, "\u5220\u9664\u8FD9\u6761\u52A8\u6001?",
				"\u5220\u9664", "\u53D6\u6D88", new DeleteCircleConfirmListener(this));
		dialog.show();
	}
}
