/*
 * Routes taps on the rows of the leave form. The soft keyboard is hidden first. The start and end
 * time rows open the date picker, and the type row opens the type dialog. The approver and
 * notifier rows launch the member picker for a result, and the notifier request also passes the
 * current carbon-copy list.
 */
package com.belsatra.weixiao15748.view.activity.leave;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.view.activity.BaseActivity;

class LeaveApplyItemClickListener implements View.OnClickListener {

	final LeaveApplyActivity host;

	LeaveApplyItemClickListener(LeaveApplyActivity host) {
		this.host = host;
	}

	@Override
	public void onClick(View view) {
		Intent intent;

		// The keyboard is hidden for every row so it does not stay open over the picker, dialog or
		// screen that follows.
		BaseActivity.hideSoftKeyBoard(host);

		switch (view.getId()) {
		case R.id.ll_leave_start_time: // 请假开始时间
			host.showDatePicker(LeaveApplyActivity.START_TIME_PICKER);
			break;

		case R.id.ll_leave_end_time: // 请假结束时间
			// 2 selects the end-time picker; the date and time listeners treat kind 1 as start and
			// kind 2 as end.
			host.showDatePicker(2);
			break;

		case R.id.ll_leave_type: // 请假类型
			host.showLeaveTypeDialog();
			break;

		case R.id.ll_leave_examine:// 请假点击跳转至领导列表
			//获得焦点即被选中时，取消掉
			host.dayEdit.clearFocus();
			host.dayEdit.setSelected(false);
			host.hourEdit.clearFocus();
			host.hourEdit.setSelected(false);
			host.reasonEdit.clearFocus();
			host.reasonEdit.setSelected(false);
			host.minuteEdit.clearFocus();
			host.minuteEdit.setSelected(false);


			intent = new Intent();
			intent.setClass(host, LeaveChooseLeaderActivity.class);
			intent.putExtra("type", LeaveChooseLeaderActivity.TYPE_APPROVER);
			// The chosen approver comes back with the REQUEST_APPROVER request code.
			host.startActivityForResult(intent, LeaveApplyActivity.REQUEST_APPROVER);
			break;

		case R.id.ll_leave_notify:// 通知请假成员列表
			intent = new Intent();
			intent.setClass(host, LeaveChooseLeaderActivity.class);
			intent.putExtra("type", LeaveChooseLeaderActivity.TYPE_NOTIFIER);
			// The current carbon-copy members go to the picker under "list", and the result
			// returns with REQUEST_CARBON_COPY.
			intent.putExtra("list", host.carbonCopyMembers);
			host.startActivityForResult(intent, LeaveApplyActivity.REQUEST_CARBON_COPY);
			break;

		default:
			break;
		}

	}

}
