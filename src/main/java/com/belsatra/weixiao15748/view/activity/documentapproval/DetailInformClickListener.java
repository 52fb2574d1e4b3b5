/*
 * Opens LeaveSeeInformThePeopleActivity for the application shown on the detail screen, passing
 * the activity's lid and a type value of 3.
 */
package com.belsatra.weixiao15748.view.activity.documentapproval;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.view.activity.leave.LeaveSeeInformThePeopleActivity;

class DetailInformClickListener implements View.OnClickListener {
	final DocumentApprovalDetailActivity activity;

	DetailInformClickListener(DocumentApprovalDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity,
				LeaveSeeInformThePeopleActivity.class);
		intent.putExtra("lid", activity.lid);
		intent.putExtra("type", 3);// 查看通知人
		activity.startActivity(intent);
	}
}
