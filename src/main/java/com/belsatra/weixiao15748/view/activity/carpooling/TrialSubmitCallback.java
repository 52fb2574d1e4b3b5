package com.belsatra.weixiao15748.view.activity.carpooling;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;

/**
 * Passes the submit result unchanged to the activity's shared handleResult, so all trial callbacks
 * behave alike.
 */
class TrialSubmitCallback implements ResultCallback {
    final CarPoolingTrialAndDismissActivity activity;

    TrialSubmitCallback(CarPoolingTrialAndDismissActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object result) {
        activity.handleResult(result);
    }
}
