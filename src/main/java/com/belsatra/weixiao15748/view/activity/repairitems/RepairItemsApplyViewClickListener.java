/*
 * Handles clicks on the application form's rows. The soft keyboard is hidden on every click. The
 * degree row opens the priority dialog. The two person rows start LeaveChooseLeaderActivity for a
 * result, either in approver mode with a fixed title or in notifier mode with the current group
 * members. Any other view id is ignored.
 */
package com.belsatra.weixiao15748.view.activity.repairitems;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.activity.leave.LeaveChooseLeaderActivity;

class RepairItemsApplyViewClickListener implements View.OnClickListener {
    final RepairItemsApplyActivity activity;

    RepairItemsApplyViewClickListener(RepairItemsApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        BaseActivity.hideSoftKeyBoard(activity);
        switch (view.getId()) {
            case R.id.ll_degree:
                // Edit focus is cleared before each dialog or screen opens, so no text field keeps
                // focus behind it.
                activity.clearEditFocus();
                activity.showPriorityDialog();
                break;
            case R.id.ll_repair_examine:
                activity.clearEditFocus();
                Intent intent = new Intent();
                intent.setClass(activity, LeaveChooseLeaderActivity.class);
                intent.putExtra("type", LeaveChooseLeaderActivity.TYPE_APPROVER);
                intent.putExtra("title", "选择受理人");
                // The chosen person comes back through onActivityResult with request code
                // REQUEST_PERSON.
                activity.startActivityForResult(intent, RepairItemsApplyActivity.REQUEST_PERSON);
                break;
            case R.id.ll_repair_notify:
                activity.clearEditFocus();
                Intent memberIntent = new Intent();
                memberIntent.setClass(activity, LeaveChooseLeaderActivity.class);
                memberIntent.putExtra("type", LeaveChooseLeaderActivity.TYPE_NOTIFIER);
                // The current groupMembers are passed in, so the chooser can start from the
                // existing selection.
                memberIntent.putExtra("list", activity.groupMembers);
                activity.startActivityForResult(memberIntent, RepairItemsApplyActivity.REQUEST_GROUP_MEMBERS);
                break;
            default:
                break;
        }
    }
}
