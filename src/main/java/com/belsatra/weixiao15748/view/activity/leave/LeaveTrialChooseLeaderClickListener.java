/*
 * Opens LeaveChooseLeaderActivity in TYPE_APPROVER mode with hideSelf true, using request code 0.
 * The chosen leader therefore comes back through the activity's onActivityResult.
 */
package com.belsatra.weixiao15748.view.activity.leave;

import android.content.Intent;
import android.view.View;

class LeaveTrialChooseLeaderClickListener implements View.OnClickListener {

    final LeaveTrialAndDismissActivity activity;

    LeaveTrialChooseLeaderClickListener(LeaveTrialAndDismissActivity activity) {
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
