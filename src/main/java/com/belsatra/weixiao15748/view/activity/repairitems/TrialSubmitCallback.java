/*
 * Sends a submit reply directly to handleResult; no checks or UI changes are made before the
 * handoff.
 */
package com.belsatra.weixiao15748.view.activity.repairitems;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;

class TrialSubmitCallback implements ResultCallback {

    final RepairItemsTrialAndDismissActivity activity;

    TrialSubmitCallback(RepairItemsTrialAndDismissActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object result) {
        activity.handleResult(result);
    }

}
