/*
 * Calls the apply activity's submit on each click of the view it is attached to.
 */
package com.belsatra.weixiao15748.view.activity.documentapproval;

import android.view.View;

class RetryClickListener implements View.OnClickListener {
	final DocumentApprovalApplyActivity activity;

	RetryClickListener(DocumentApprovalApplyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.submit();
	}
}
