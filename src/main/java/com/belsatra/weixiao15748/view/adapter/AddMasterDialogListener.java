package com.belsatra.weixiao15748.view.adapter;

import android.content.DialogInterface;

/**
 * Toggles admin status only when the button code is 12345; any button dismisses the dialog.
 */
class AddMasterDialogListener implements DialogInterface.OnClickListener {

	final AddMasterClickListener listener;

	AddMasterDialogListener(AddMasterClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(DialogInterface d, int which) {
		// 12345 is the value compared here for OK.
		if (which == 12345) { //OK
			listener.adapter.toggleMaster(listener.entity);
		}
		listener.holder.dialog.dismiss();
	}
}
