/*
 * Opens a confirmation dialog when the delete-friend control in UserProfileActivity is tapped. The
 * deletion itself is left to DeleteFriendDialogListener, which reaches the activity through this
 * listener's activity field.
 */
package com.belsatra.weixiao15748.view.activity.me;

import android.app.Dialog;
import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

class DeleteFriendClickListener implements View.OnClickListener {
	final UserProfileActivity activity;

	DeleteFriendClickListener(UserProfileActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		String message = activity.getString(R.string.delete_friend_confirm);
		String posButtonName = activity.getString(R.string.ok);
		String negButtonName = activity.getString(R.string.cancel);
		DeleteFriendDialogListener clickListener = new DeleteFriendDialogListener(this);
		Dialog dialog = DialogHelper.createDialogWithButtons(activity, null, message, posButtonName, negButtonName, clickListener);
		// Because the dialog is not cancelable, it closes only through one of its two buttons.
		dialog.setCancelable(false);
		dialog.show();
	}
}
