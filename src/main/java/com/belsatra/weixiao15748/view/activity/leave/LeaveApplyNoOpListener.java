/*
 * Click listener whose handler is empty, so clicks on a view using it have no effect.
 */
package com.belsatra.weixiao15748.view.activity.leave;

import android.view.View;

class LeaveApplyNoOpListener implements View.OnClickListener {
	
	final LeaveApplyActivity host;

	LeaveApplyNoOpListener(LeaveApplyActivity host) {
		this.host = host;
	}

	@Override
	public void onClick(View view) {
	}
}
