/*
 * Handles the leave-without-posting confirmation. The dialog always closes, and the post screen
 * finishes only when the positive button was pressed.
 */
package com.belsatra.weixiao15748.view.activity.circle;

import android.content.DialogInterface;

import com.belsatra.weixiao15748.view.customview.DialogHelper;

class ExitConfirmListener implements DialogInterface.OnClickListener {
	final CirclePostActivity activity;

	ExitConfirmListener(CirclePostActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		if (which == DialogHelper.POSITIVE_RESULT) {
			activity.finish();
		}
	}
}
