/*
 * Opens the preview screen for one attachment of the apply form and waits for a result. Edit focus
 * is cleared first. An entity whose file has a fileName goes to the file screen; any other entity
 * goes to the image screen with its photo.
 */
package com.belsatra.weixiao15748.view.activity.documentapproval;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.model.jentity.DocumentApprovalApplyEntity;
import com.belsatra.weixiao15748.view.activity.cloudstorage.FileDetailsFileActivity;
import com.belsatra.weixiao15748.view.activity.cloudstorage.FileDetailsImageActivity;

class FileDetailClickListener implements View.OnClickListener {
	final DocumentApprovalApplyActivity activity;
	final DocumentApprovalApplyEntity entity;

	FileDetailClickListener(DocumentApprovalApplyActivity activity, DocumentApprovalApplyEntity entity) {
		this.activity = activity;
		this.entity = entity;
	}

	@Override
	public void onClick(View v) {
		activity.clearEditFocus();
		// Both branches pass decide as 1 but use different request codes; the request code returns
		// with the result, so the apply activity can tell which screen answered.
		if (entity.file != null && entity.file.fileName != null) {
			Intent intent = new Intent(activity, FileDetailsFileActivity.class);
			intent.putExtra("file", entity.file);
			intent.putExtra("decide", 1);
			activity.startActivityForResult(intent, DocumentApprovalApplyActivity.REQUEST_REMOVE_FILE);
		} else {
			Intent intent = new Intent(activity, FileDetailsImageActivity.class);
			intent.putExtra("photo", entity.photo);
			intent.putExtra("decide", 1);
			activity.startActivityForResult(intent, DocumentApprovalApplyActivity.REQUEST_REMOVE_PHOTO);
		}
	}
}
