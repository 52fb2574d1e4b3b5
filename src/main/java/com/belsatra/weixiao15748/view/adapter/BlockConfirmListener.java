/*
 * Dismisses the block confirmation dialog on any button, and only for the positive one asks the
 * adapter to block, using the entry's id and list position.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.DialogInterface;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

class BlockConfirmListener implements android.content.DialogInterface.OnClickListener {
	final BlockClickListener parent;
	
	BlockConfirmListener(BlockClickListener parent) {
		this.parent = parent;
	}
	
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		// POSITIVE_RESULT marks the confirming button of the dialog
		if (which == DialogHelper.POSITIVE_RESULT) {
			// StringBuilder turns the numeric id into decimal text, e.g. 42 becomes "42".
			parent.owner.blockUserById((new StringBuilder()).append(parent.item.id).toString(),
					parent.position);
		}
	}
}
