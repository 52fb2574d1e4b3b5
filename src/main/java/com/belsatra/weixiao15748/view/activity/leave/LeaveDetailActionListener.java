/*
 * Click handler on the leave detail screen that asks the host to show its cancel confirmation via
 * showCancelConfirm.
 */
package com.belsatra.weixiao15748.view.activity.leave;

import android.view.View;

class LeaveDetailActionListener implements View.OnClickListener {

	final LeaveDetailActivity host;

	LeaveDetailActionListener(LeaveDetailActivity host) {
		this.host = host;
	}

	@Override
	public void onClick(View view) {
		host.showCancelConfirm();
	}

}
