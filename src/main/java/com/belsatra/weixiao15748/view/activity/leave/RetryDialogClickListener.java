/*
 * Retry button of DetailCallback's error dialog: it dismisses the dialog, shows the loading
 * overlay again and calls loadDetail on the same activity.
 */
package com.belsatra.weixiao15748.view.activity.leave;

import android.content.DialogInterface;
import android.view.View;

class RetryDialogClickListener implements DialogInterface.OnClickListener {
	final DetailCallback parent;

	RetryDialogClickListener(DetailCallback parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
		dialogInterface.dismiss();
		parent.activity.loadingLayout.setVisibility(View.VISIBLE);
		parent.activity.loadDetail();
	}
}
