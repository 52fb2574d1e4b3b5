/*
 * Dialog button handler whose only action is to dismiss the dialog. It serves as the single OK
 * button of the missing-class warning in PrivilegeSaveClickListener.
 */
package com.belsatra.weixiao15748.view.activity.circle;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
	final PrivilegeSaveClickListener parent;

	DismissDialogListener(PrivilegeSaveClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
