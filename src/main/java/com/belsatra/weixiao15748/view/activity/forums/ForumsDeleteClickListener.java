package com.belsatra.weixiao15748.view.activity.forums;

import android.content.DialogInterface;

import com.belsatra.weixiao15748.view.customview.DialogHelper;

class ForumsDeleteClickListener implements DialogInterface.OnClickListener {

	final ForumsListActivity activity;

	ForumsDeleteClickListener(ForumsListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();

		// Only the button whose id is POSITIVE_RESULT deletes; any other button just closes the dialog.
		if (which == DialogHelper.POSITIVE_RESULT) {
			activity.loadingDialog.show();

			activity.requester.deleteThread(activity.forumsId, new ForumsDeleteCallback(this));
		}

	}

}
