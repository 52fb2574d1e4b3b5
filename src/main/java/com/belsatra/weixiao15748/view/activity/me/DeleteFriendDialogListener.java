/*
 * Acts on the delete-friend confirmation. The positive button dismisses the dialog and then calls
 * deleteFriend on the owner's activity. The negative button only dismisses, and any other which
 * value does nothing.
 */
package com.belsatra.weixiao15748.view.activity.me;

import android.content.DialogInterface;

import com.belsatra.weixiao15748.view.customview.DialogHelper;

class DeleteFriendDialogListener implements DialogInterface.OnClickListener {
	final DeleteFriendClickListener owner;

	DeleteFriendDialogListener(DeleteFriendClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// POSITIVE_RESULT: positive button, NEGATIVE_RESULT: negative button
		if(which == DialogHelper.POSITIVE_RESULT) {
			dialog.dismiss();
			owner.activity.deleteFriend();
		} else if(which == DialogHelper.NEGATIVE_RESULT) {
			dialog.dismiss();
		}
	}
}
