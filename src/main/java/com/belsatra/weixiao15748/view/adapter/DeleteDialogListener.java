package com.belsatra.weixiao15748.view.adapter;

import android.content.DialogInterface;

import com.belsatra.weixiao15748.controller.upload.CloudFileManager;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

/**
 * Dialog listener that deletes the local file at the stored position when the button code is
 * POSITIVE_RESULT, and always closes the dialog.
 */
class DeleteDialogListener implements DialogInterface.OnClickListener {
	final DocumentListAdapter owner;
	final int position;

	DeleteDialogListener(DocumentListAdapter owner, int position) {
		this.owner = owner;
		this.position = position;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The position was captured when the dialog opened, so the list must not shrink before the
		// click.
		if (which == DialogHelper.POSITIVE_RESULT)
			CloudFileManager.getInstance().deleteLocalTask(this.owner.files.get(this.position));
		dialog.dismiss();
	}
}
