package com.belsatra.weixiao15748.view.activity.mail;

import android.content.DialogInterface;

/**
 * Confirms the plain delete. 12345 must be the value DialogHelper passes for the confirm button;
 * any other value only dismisses.
 */
class MailDeleteDialogListener implements DialogInterface.OnClickListener {

	final MailDeleteClickListener parentListener;

	MailDeleteDialogListener(MailDeleteClickListener parentListener) {
		this.parentListener = parentListener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		if (which == 12345) {
			parentListener.activity.confirmDelete();
		}
	}
}
