/*
 * Handler that, on message code 1, checks the network at most once per 100 ms and reports the
 * result to the owning BaseActivity.
 */
package com.belsatra.weixiao15748.view.activity;

import android.os.Handler;
import android.os.Message;

import com.belsatra.weixiao15748.controller.utils.NetworkUtils;

class BaseConnectionHandler extends Handler {
    final BaseActivity activity;

    BaseConnectionHandler(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }
    @Override
    public void dispatchMessage(Message msg) {
        super.dispatchMessage(msg);
        if (msg.what == 1) {
            // activity.time holds the last check, so with a check at 1000 ms a message at 1050 is
            // skipped and one at 1101 runs.
            if (System.currentTimeMillis() - activity.time > 100) {
                activity.time = System.currentTimeMillis();
                if (!NetworkUtils.isNetworkAvailable(activity)) {
                    activity.isBreak = true;
                } else {
                    activity.isBreak = false;
                }
                activity.setConnectionState(activity.isBreak);
            }
        }
    }
}
