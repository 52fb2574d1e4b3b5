/*
 * Click handler for the leader picker that calls the host's finishWithSelection, whichever view
 * was clicked.
 */
package com.belsatra.weixiao15748.view.activity.leave;

import android.view.View;

class LeaderChooseClickListener implements View.OnClickListener {
	
	final LeaveChooseLeaderActivity host;

	LeaderChooseClickListener(LeaveChooseLeaderActivity host) {
		this.host = host;
	}

	@Override
	public void onClick(View v) {
		host.finishWithSelection();
	}

}
