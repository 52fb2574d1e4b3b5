/*
 * Shows web page loading progress on the activity's progress bar. Only messages whose what equals
 * the selected tab are used, and a progress of 100 or more hides the bar again.
 */
package com.belsatra.weixiao15748.view.activity.checkin;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class CheckInProgressHandler extends Handler {
    final CheckInActivity activity;

    CheckInProgressHandler(CheckInActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void dispatchMessage(Message msg) {
        super.dispatchMessage(msg);
        // Progress sent while another tab was selected is dropped, so one tab's page cannot drive
        // the bar of another.
        if (msg.what == activity.selectedTab) {
            activity.progressBar.setVisibility(View.VISIBLE);
            activity.progressBar.setProgress(msg.arg1);
            activity.progressBar.postInvalidate();
            if (msg.arg1 >= 100) {
                activity.progressBar.setVisibility(View.GONE);
            }
        }
    }
}
