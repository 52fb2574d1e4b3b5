/*
 * Click handler on the leave detail screen that calls showCancelConfirm, the same action as the
 * detail action listener.
 */
package com.belsatra.weixiao15748.view.activity.leave;

import android.view.View;

class LeaveDetailRetryListener implements View.OnClickListener {

	final LeaveDetailActivity host;

	LeaveDetailRetryListener(LeaveDetailActivity host) {
		this.host = host;
	}

	@Override
	public void onClick(View view) {
		host.showCancelConfirm();
	}

}
