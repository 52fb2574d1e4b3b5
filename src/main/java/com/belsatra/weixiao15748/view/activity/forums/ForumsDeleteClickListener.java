package com.belsatra.weixiao15748.view.activity.forums;

import android.content.DialogInterface;

class ForumsDeleteClickListener implements DialogInterface.OnClickListener {

	final ForumsListActivity activity;

	ForumsDeleteClickListener(ForumsListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();

		// Only the button whose id is 12345 deletes; any other button just closes the dialog.
		if (which == 12345) {
			activity.loadingDialog.show();

			activity.requester.deleteThread(activity.forumsId, new ForumsDeleteCallback(this));
		}

	}

}
