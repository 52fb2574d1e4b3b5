/*
 * Handles the button of the unplayable-video dialog by dismissing the dialog and then finishing
 * the VideoMonitorActivity held by the VideoErrorListener that built it.
 */
package com.belsatra.weixiao15748.view.activity.monitor;

import android.content.DialogInterface;

class ErrorDialogClickListener implements DialogInterface.OnClickListener {

	final VideoErrorListener errorListener;

	ErrorDialogClickListener(VideoErrorListener errorListener) {
		this.errorListener = errorListener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		errorListener.activity.finish();
	}

}
