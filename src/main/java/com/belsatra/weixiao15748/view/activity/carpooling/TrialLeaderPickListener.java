/*
 * Opens the leader picker screen for a result, with type 0 and hideSelf set to true. Request code
 * 0 identifies this return when the result comes back to the activity.
 */
package com.belsatra.weixiao15748.view.activity.carpooling;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.view.activity.leave.LeaveChooseLeaderActivity;

class TrialLeaderPickListener implements View.OnClickListener {
    final CarPoolingTrialAndDismissActivity activity;

    TrialLeaderPickListener(CarPoolingTrialAndDismissActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, LeaveChooseLeaderActivity.class);
        intent.putExtra("type", 0);
        intent.putExtra("hideSelf", true);
        activity.startActivityForResult(intent, 0);
    }
}
