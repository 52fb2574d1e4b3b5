package com.belsatra.weixiao15748.view.activity.carpooling;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;

/**
 * Passes the school transfer result unchanged to the activity's shared handleResult, so all
 * trial callbacks behave alike.
 */
class SchoolTransferCallback implements ResultCallback {
    final CarPoolingTrialAndDismissActivity activity;

    SchoolTransferCallback(CarPoolingTrialAndDismissActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object result) {
        activity.handleResult(result);
    }
}
