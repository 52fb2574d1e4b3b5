/*
 * On any click, opens the screen listing the people informed about a leave, passing the detail
 * screen's leaveId as the "lid" extra.
 */
package com.belsatra.weixiao15748.view.activity.leave;

import android.content.Intent;
import android.view.View;

class LeaveDetailInformClickListener implements View.OnClickListener {

	final LeaveDetailActivity host;

	LeaveDetailInformClickListener(LeaveDetailActivity host) {
		this.host = host;
	}
	@Override
	public void onClick(View view) {
		Intent intent = new Intent(host,LeaveSeeInformThePeopleActivity.class);
		intent.putExtra("lid", host.leaveId);
		host.startActivity(intent);
	}

}
