package com.belsatra.weixiao15748.view.activity.mail;

import android.content.DialogInterface;

import com.belsatra.weixiao15748.view.customview.DialogHelper;

/**
 * Confirms the plain delete. POSITIVE_RESULT must be the value DialogHelper passes for the confirm button;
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
		if (which == DialogHelper.POSITIVE_RESULT) {
			parentListener.activity.confirmDelete();
		}
	}
}
