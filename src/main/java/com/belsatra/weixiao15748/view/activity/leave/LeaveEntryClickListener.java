/*
 * Opens LeaveApplyActivity for a new leave application, reporting statistics event 24006 to
 * StatisticsManager just before the screen starts.
 */
package com.belsatra.weixiao15748.view.activity.leave;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.stats.StatisticsManager;

class LeaveEntryClickListener implements View.OnClickListener {
	final LeaveActivity activity;

	LeaveEntryClickListener(LeaveActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		StatisticsManager.getInstance().report(24006);
		Intent intent = new Intent(activity, LeaveApplyActivity.class);
		activity.startActivity(intent);
	}
}
