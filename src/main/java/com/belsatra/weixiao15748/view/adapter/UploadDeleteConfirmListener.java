package com.belsatra.weixiao15748.view.adapter;

import android.content.DialogInterface;

import com.belsatra.weixiao15748.controller.upload.CloudFileManager;
import com.belsatra.weixiao15748.model.jentity.FileEntity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

/**
 * Confirm listener that deletes the file at a stored position from the adapter's current list.
 */
class UploadDeleteConfirmListener implements DialogInterface.OnClickListener {
	final UploadListAdapter adapter;
	final int position;

	UploadDeleteConfirmListener(UploadListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Deletes only when which equals POSITIVE_RESULT, the value the dialog helper passes for this
		// button; any other button just dismisses.
		if (which == DialogHelper.POSITIVE_RESULT) {
			CloudFileManager.getInstance().deleteLocalTask(adapter.files.get(position));
		}
		dialog.dismiss();
	}
}
