/*
 * Handles the three approval buttons on the leave detail screen, reading the leave id and the
 * loaded detail entity straight from LeaveDetailActivity's fields. Agreeing sends the request at
 * once behind the activity's loading dialog. The other two buttons open
 * LeaveTrialAndDismissActivity or LeaveApplyActivity, with a title and numeric role chosen by the
 * leave's status id, and that screen's layout and submit branch depend on these role values.
 */
package com.belsatra.weixiao15748.view.activity.leave;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.LeaveRequests;

class ApproveClickListener implements View.OnClickListener {
	final LeaveDetailActivity activity;

	ApproveClickListener(LeaveDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch (id) {
			case R.id.tv_approve_agree:
				activity.loadingDialog.show();
				LeaveRequests.getInstance().agreeLeave(0, activity.leaveId, new LeaveRefuseCallback(this));
				break;
			case R.id.tv_approve_refuse:
				// Reading entity.status assumes DetailCallback has already stored the entity. With
				// status 1 this button opens the extension form (role 3), carrying the original
				// start and end, and is launched for result under REQUEST_CODE_FINISH so the
				// outcome comes back to the detail screen. Any other status opens the rejection
				// form (role 1).
				if (activity.entity.status.id == 1L) {
					Intent intent = new Intent(activity, LeaveTrialAndDismissActivity.class);
					intent.putExtra("lid", activity.leaveId);
					intent.putExtra("title", "增假");
					intent.putExtra("end", activity.entity.end);
					intent.putExtra("start", activity.entity.start);
					intent.putExtra("role", 3);
					activity.startActivityForResult(intent, LeaveDetailActivity.REQUEST_CODE_FINISH);
				} else {
					Intent intent = new Intent(activity, LeaveTrialAndDismissActivity.class);
					intent.putExtra("lid", activity.leaveId);
					intent.putExtra("title", "请假驳回");
					intent.putExtra("role", 1);
					activity.startActivity(intent);
				}
				break;
			case R.id.tv_approve_transmit:
				// Status 1 opens the end-leave form (role 2). Status 2 or 3 reopens the
				// application form with the entity passed as a serialized extra. Any other status
				// opens the transfer form (role 0).
				if (activity.entity.status.id == 1L) {
					Intent intent = new Intent(activity, LeaveTrialAndDismissActivity.class);
					intent.putExtra("lid", activity.leaveId);
					intent.putExtra("title", "销假");
					intent.putExtra("role", 2);
					intent.putExtra("end", activity.entity.end);
					intent.putExtra("start", activity.entity.start);
					activity.startActivityForResult(intent, LeaveDetailActivity.REQUEST_CODE_FINISH);
				} else if (activity.entity.status.id == 2L || activity.entity.status.id == 3L) {
					Intent intent = new Intent(activity, LeaveApplyActivity.class);
					Bundle bundle = new Bundle();
					bundle.putSerializable("entity", activity.entity);
					intent.putExtras(bundle);
					activity.startActivity(intent);
				} else {
					Intent intent = new Intent(activity, LeaveTrialAndDismissActivity.class);
					intent.putExtra("lid", activity.leaveId);
					intent.putExtra("title", "请假转审");
					intent.putExtra("role", 0);
					activity.startActivity(intent);
				}
				break;
		}
	}
}
