/*
 * Routes taps on the option rows of the apply screen, always hiding the soft keyboard first. A tap
 * either opens the add-attachment dialog or starts the leader chooser for result. Approver and
 * notify selections both use LeaveChooseLeaderActivity, so only the request code tells the
 * activity which result it is getting back.
 */
package com.belsatra.weixiao15748.view.activity.documentapproval;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.activity.leave.LeaveChooseLeaderActivity;

class ApplyOptionClickListener implements View.OnClickListener {
	final DocumentApprovalApplyActivity activity;

	ApplyOptionClickListener(DocumentApprovalApplyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		BaseActivity.hideSoftKeyBoard(activity);
		switch (v.getId()) {
			case R.id.ll_add_document:
				activity.clearEditFocus();
				activity.showAddDialog();
				break;
			case R.id.ll_document_approval_examine:
				activity.clearEditFocus();
				Intent leave = new Intent();
				leave.setClass(activity, LeaveChooseLeaderActivity.class);
				leave.putExtra("type", 0); // 选择审批人
				leave.putExtra("title", "选择审批人");
				activity.startActivityForResult(leave, DocumentApprovalApplyActivity.REQUEST_SELECT_APPROVER);
				break;
			case R.id.ll_document_approval_notify:
				activity.clearEditFocus();
				Intent notify = new Intent();
				notify.setClass(activity, LeaveChooseLeaderActivity.class);
				notify.putExtra("type", 1); // 选择通知人
				// Only the notify chooser gets the current notifyMembers; the approver chooser is
				// sent a title and no list.
				notify.putExtra("list", activity.notifyMembers);
				activity.startActivityForResult(notify, DocumentApprovalApplyActivity.REQUEST_SELECT_NOTIFY);
				break;
			default:
				break;
		}
	}
}
