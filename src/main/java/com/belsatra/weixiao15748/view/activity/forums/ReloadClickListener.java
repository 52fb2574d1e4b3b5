/*
 * On click refreshes the detail screen's send view, doing nothing while isSubordinate is set.
 */
package com.belsatra.weixiao15748.view.activity.forums;

import android.view.View;

class ReloadClickListener implements View.OnClickListener {
	final ForumsDetailActivity activity;

	ReloadClickListener(ForumsDetailActivity detailActivity) {
		activity = detailActivity;
	}

	@Override
	public void onClick(View v) {
		if (activity.isSubordinate) {
			return;
		}

		activity.refreshSendView();
	}
}
