package com.belsatra.weixiao15748.view.activity.me;

import android.content.DialogInterface;

/**
 * Reacts to the delete-friend confirmation dialog built with DialogHelper's button codes.
 */
class DeleteFriendDialogListener implements DialogInterface.OnClickListener {
	final DeleteFriendClickListener owner;

	DeleteFriendDialogListener(DeleteFriendClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// 12345: positive button, 54321: negative button
		if(which == 12345) {
			dialog.dismiss();
			owner.activity.deleteFriend();
		} else if(which == 54321) {
			dialog.dismiss();
		}
	}
}
