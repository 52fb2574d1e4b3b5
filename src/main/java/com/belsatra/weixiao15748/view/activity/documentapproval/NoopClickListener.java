/*
 * Click handler for DocumentApprovalApplyActivity that does nothing, so a view given it takes
 * clicks without any effect.
 */
package com.belsatra.weixiao15748.view.activity.documentapproval;

import android.view.View;

class NoopClickListener implements View.OnClickListener {
	final DocumentApprovalApplyActivity activity;

	NoopClickListener(DocumentApprovalApplyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
	}
}
