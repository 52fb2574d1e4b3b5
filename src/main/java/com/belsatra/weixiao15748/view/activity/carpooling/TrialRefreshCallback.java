package com.belsatra.weixiao15748.view.activity.carpooling;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;

/**
 * Passes the refresh result unchanged to handleResult; it has the same body as the submit
 * callback.
 */
class TrialRefreshCallback implements ResultCallback {
    final CarPoolingTrialAndDismissActivity activity;

    TrialRefreshCallback(CarPoolingTrialAndDismissActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object result) {
        activity.handleResult(result);
    }
}
