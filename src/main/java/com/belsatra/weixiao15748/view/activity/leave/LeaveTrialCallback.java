/*
 * Forwards any request result unchanged to LeaveTrialAndDismissActivity.onResult, which does all
 * the handling.
 */
package com.belsatra.weixiao15748.view.activity.leave;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;

class LeaveTrialCallback implements ResultCallback {
    final LeaveTrialAndDismissActivity activity;

    LeaveTrialCallback(LeaveTrialAndDismissActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onCallback(Object result) {
        activity.onResult(result);
    }
}
