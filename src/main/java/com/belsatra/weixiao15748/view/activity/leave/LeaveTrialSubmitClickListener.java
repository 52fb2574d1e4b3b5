/*
 * Delegates every click straight to LeaveTrialAndDismissActivity.submit, with no check on which
 * view was clicked.
 */
package com.belsatra.weixiao15748.view.activity.leave;

import android.view.View;

class LeaveTrialSubmitClickListener implements View.OnClickListener {

    final LeaveTrialAndDismissActivity activity;

    LeaveTrialSubmitClickListener(LeaveTrialAndDismissActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.submit();
    }

}
