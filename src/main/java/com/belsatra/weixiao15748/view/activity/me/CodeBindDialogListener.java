/*
 * Button handler for a dialog shown from CodeBindActivity; every button, whatever its which value,
 * just dismisses the dialog.
 */
package com.belsatra.weixiao15748.view.activity.me;

import android.content.DialogInterface;

class CodeBindDialogListener implements DialogInterface.OnClickListener {
	final CodeBindActivity activity;

	CodeBindDialogListener(CodeBindActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
