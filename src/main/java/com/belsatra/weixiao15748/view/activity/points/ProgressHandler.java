/*
 * Applies load progress from CreditStoreChromeClient to the activity's progress bar. Each message
 * shows the bar with arg1 as its progress, and a value of 100 or more hides the bar again. The
 * work runs in dispatchMessage after the default dispatch.
 */
package com.belsatra.weixiao15748.view.activity.points;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class ProgressHandler extends Handler {
    final CreditStoreActivity activity;

    ProgressHandler(CreditStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void dispatchMessage(Message msg) {
        super.dispatchMessage(msg);
        activity.progressBar.setVisibility(View.VISIBLE);
        activity.progressBar.setProgress(msg.arg1);
        activity.progressBar.postInvalidate();
        if (msg.arg1 >= 100)
            activity.progressBar.setVisibility(View.GONE);
    }
}
