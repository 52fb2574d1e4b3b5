/*
 * Click handler for the leave form's send action; its only input is the host's leaveDetail field.
 */
package com.belsatra.weixiao15748.view.activity.leave;

import android.view.View;

//没有请假详情时提交新请假，否则修改已有请假
class LeaveApplyToggleListener implements View.OnClickListener {

	final LeaveApplyActivity host;

	LeaveApplyToggleListener(LeaveApplyActivity host) {
		this.host = host;
	}

	@Override
	public void onClick(View view) {
		if (host.leaveDetail == null) {
			host.submitLeave();
		} else {
			host.updateLeave();
		}
	}

}
