/*
 * Starts DocumentApprovalApplyActivity from the given DocumentApprovalActivity on each click,
 * passing no extras.
 */
package com.belsatra.weixiao15748.view.activity.documentapproval;

import android.content.Intent;
import android.view.View;

class ApplyClickListener implements View.OnClickListener {
	final DocumentApprovalActivity activity;

	ApplyClickListener(DocumentApprovalActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, DocumentApprovalApplyActivity.class);
		activity.startActivity(intent);
	}
}
