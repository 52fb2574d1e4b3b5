/*
 * Confirms deletion from the detail screen. When the positive button is pressed, it shows a fresh
 * loading dialog and asks the server to remove the application by lid, handing that dialog to
 * DeleteCallback to close.
 */
package com.belsatra.weixiao15748.view.activity.documentapproval;

import android.app.Dialog;
import android.content.DialogInterface;

import com.belsatra.weixiao15748.controller.request2.ApplicationController;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

class DetailDeleteDialogListener implements DialogInterface.OnClickListener{
	final DocumentApprovalDetailActivity activity;

	DetailDeleteDialogListener(DocumentApprovalDetailActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (which == DialogHelper.POSITIVE_RESULT) {
			final Dialog loadingDialog = DialogHelper.createLoadingDialog(activity);
			loadingDialog.show();
			ApplicationController.getInstance().removeDocumentApply(activity.lid, new DeleteCallback(this, loadingDialog));
		}
		// The confirm dialog is dismissed for every button, whether or not a delete was started.
		dialog.dismiss();
	}
}
