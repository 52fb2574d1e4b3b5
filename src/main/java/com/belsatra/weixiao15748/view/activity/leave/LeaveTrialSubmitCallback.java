/*
 * Hands whatever result arrives straight to LeaveTrialAndDismissActivity.onResult and adds no
 * handling of its own.
 */
package com.belsatra.weixiao15748.view.activity.leave;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;

class LeaveTrialSubmitCallback implements ResultCallback {
    final LeaveTrialAndDismissActivity activity;

    LeaveTrialSubmitCallback(LeaveTrialAndDismissActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onCallback(Object result) {
        activity.onResult(result);
    }
}
