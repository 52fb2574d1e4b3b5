/*
 * A tap only reopens the option popup, and does nothing while optionNames is still null.
 */
package com.belsatra.weixiao15748.view.activity.documentapproval;

import android.view.View;

class ListRetryClickListener implements View.OnClickListener {
	final DocumentApprovalListActivity activity;

	ListRetryClickListener(DocumentApprovalListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.optionNames != null) {
			activity.showOptionPopup();
		}
	}
}
