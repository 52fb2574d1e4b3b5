/*
 * Hands a save reply unchanged to the activity's handleResult, which processes it like every other
 * trial reply.
 */
package com.belsatra.weixiao15748.view.activity.repairitems;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;

class TrialSaveCallback implements ResultCallback {

    final RepairItemsTrialAndDismissActivity activity;

    TrialSaveCallback(RepairItemsTrialAndDismissActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object result) {
        activity.handleResult(result);
    }
}
