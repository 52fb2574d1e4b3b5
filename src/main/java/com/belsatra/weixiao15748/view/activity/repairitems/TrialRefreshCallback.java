/*
 * Passes a refresh reply straight to handleResult, behaving exactly like the load, save and submit
 * callbacks.
 */
package com.belsatra.weixiao15748.view.activity.repairitems;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;

class TrialRefreshCallback implements ResultCallback {

    final RepairItemsTrialAndDismissActivity activity;

    TrialRefreshCallback(RepairItemsTrialAndDismissActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object result) {
        activity.handleResult(result);
    }

}
