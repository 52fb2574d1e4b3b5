/*
 * Reuses the leave feature's leader picker, LeaveChooseLeaderActivity, in approver mode with
 * hideSelf set. Its result returns to RepairItemsTrialAndDismissActivity under request code 0.
 */
package com.belsatra.weixiao15748.view.activity.repairitems;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.view.activity.leave.LeaveChooseLeaderActivity;

class LeaderChooseClickListener implements
        View.OnClickListener {
    final RepairItemsTrialAndDismissActivity activity;

    LeaderChooseClickListener(RepairItemsTrialAndDismissActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, LeaveChooseLeaderActivity.class);
        intent.putExtra("type", LeaveChooseLeaderActivity.TYPE_APPROVER);
        intent.putExtra("hideSelf", true);
        activity.startActivityForResult(intent, 0);
    }
}
