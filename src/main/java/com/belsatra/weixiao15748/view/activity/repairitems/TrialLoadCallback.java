/*
 * Forwards a load reply unchanged to the activity's handleResult, so all handling of it happens
 * there.
 */
package com.belsatra.weixiao15748.view.activity.repairitems;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;

class TrialLoadCallback implements ResultCallback {

    final RepairItemsTrialAndDismissActivity activity;

    TrialLoadCallback(RepairItemsTrialAndDismissActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object result) {
        activity.handleResult(result);
    }

}
