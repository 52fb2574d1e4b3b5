/*
 * Click handler for DocumentApprovalActivity that does nothing; a view given it becomes clickable,
 * but clicks have no effect.
 */
package com.belsatra.weixiao15748.view.activity.documentapproval;

import android.view.View;

class EmptyClickListener implements View.OnClickListener {
	final DocumentApprovalActivity activity;

	EmptyClickListener(DocumentApprovalActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
	}
}
