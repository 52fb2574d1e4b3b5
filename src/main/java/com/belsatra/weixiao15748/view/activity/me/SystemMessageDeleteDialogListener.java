package com.belsatra.weixiao15748.view.activity.me;

import android.content.DialogInterface;

import com.belsatra.weixiao15748.view.customview.DialogHelper;

class SystemMessageDeleteDialogListener implements DialogInterface.OnClickListener {

	final SystemMessageActivity activity;
	
	SystemMessageDeleteDialogListener(SystemMessageActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.deleteDialog.dismiss();
		switch (which) {
		// Only the button reported as POSITIVE_RESULT deletes the chosen message; any other button just
		// closes the dialog, which is dismissed in every case.
		case DialogHelper.POSITIVE_RESULT:
			activity.deleteMessage();
			break;
		}
	}
}
