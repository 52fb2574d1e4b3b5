/*
 * Handles the buttons of the clear-all confirmation dialog, which is dismissed in every case. On
 * confirm, a loading dialog is shown and a delete-all request is sent with the activity's
 * lastTimestamp.
 */
package com.belsatra.weixiao15748.view.activity.me;

import android.app.Dialog;
import android.content.DialogInterface;

import com.belsatra.weixiao15748.controller.request2.SystemMessageController;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

class SystemMessageClearClickListener implements DialogInterface.OnClickListener {

	final SystemMessageActivity activity;
	
	SystemMessageClearClickListener(SystemMessageActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		
		switch (which) {
		// Only the confirm button, reported as POSITIVE_RESULT, clears; other buttons just close the dialog.
		case DialogHelper.POSITIVE_RESULT:
			// This loading dialog is handed to SystemMessageClearCallback, which dismisses it when
			// the reply arrives.
			Dialog loadingDialog = DialogHelper.createLoadingDialog(activity);
			loadingDialog.show();
			SystemMessageController.getInstance().delAllSystemMessage(activity.lastTimestamp,new SystemMessageClearCallback(this, loadingDialog));
			break;
		}
	}
}
