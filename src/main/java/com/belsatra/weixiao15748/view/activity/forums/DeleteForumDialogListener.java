/*
 * Answers the delete-confirmation dialog of MyForumsListActivity. On confirm it swaps the confirm
 * dialog for the loading dialog and asks the controller to delete pendingForumId, and
 * DeleteForumCallback handles the result.
 */
package com.belsatra.weixiao15748.view.activity.forums;

import android.content.DialogInterface;

import com.belsatra.weixiao15748.view.customview.DialogHelper;

class DeleteForumDialogListener implements DialogInterface.OnClickListener {
	final MyForumsListActivity activity;

	DeleteForumDialogListener(MyForumsListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// POSITIVE_RESULT is the confirm button's code
		if (which == DialogHelper.POSITIVE_RESULT) {
			activity.deleteDialog.hide();
			activity.loadingDialog.show();
			activity.forumsController.delForum(activity.pendingForumId,
					new DeleteForumCallback(this));
		}
		// Reached for every button, so cancel also closes the dialog.
		dialog.dismiss();
	}
}
