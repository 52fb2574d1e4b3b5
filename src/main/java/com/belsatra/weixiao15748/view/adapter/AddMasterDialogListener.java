package com.belsatra.weixiao15748.view.adapter;

import android.content.DialogInterface;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

/**
 * Toggles admin status only when the button code is POSITIVE_RESULT; any button dismisses the dialog.
 */
class AddMasterDialogListener implements DialogInterface.OnClickListener {

	final AddMasterClickListener listener;

	AddMasterDialogListener(AddMasterClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(DialogInterface d, int which) {
		// POSITIVE_RESULT is the value compared here for OK.
		if (which == DialogHelper.POSITIVE_RESULT) { //OK
			listener.adapter.toggleMaster(listener.entity);
		}
		listener.holder.dialog.dismiss();
	}
}
