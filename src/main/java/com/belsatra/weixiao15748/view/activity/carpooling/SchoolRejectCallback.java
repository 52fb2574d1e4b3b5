package com.belsatra.weixiao15748.view.activity.carpooling;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;

/**
 * Passes the school rejection result unchanged to handleResult; it has the same body as the
 * other trial callbacks.
 */
class SchoolRejectCallback implements ResultCallback {
    final CarPoolingTrialAndDismissActivity activity;

    SchoolRejectCallback(CarPoolingTrialAndDismissActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object result) {
        activity.handleResult(result);
    }
}
