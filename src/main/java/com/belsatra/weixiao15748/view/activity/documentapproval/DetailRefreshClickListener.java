/*
 * Click listener that ignores the tapped view and only asks the detail screen to show its cancel
 * dialog.
 */
package com.belsatra.weixiao15748.view.activity.documentapproval;

import android.view.View;

class DetailRefreshClickListener implements View.OnClickListener {
	final DocumentApprovalDetailActivity activity;

	DetailRefreshClickListener(DocumentApprovalDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.showCancelDialog();
	}
}
