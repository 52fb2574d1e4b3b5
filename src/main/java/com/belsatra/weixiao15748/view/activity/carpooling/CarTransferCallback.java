package com.belsatra.weixiao15748.view.activity.carpooling;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;

/**
 * Passes the car pooling transfer result unchanged to handleResult; it has the same body as the
 * school transfer callback.
 */
class CarTransferCallback implements ResultCallback {
    final CarPoolingTrialAndDismissActivity activity;

    CarTransferCallback(CarPoolingTrialAndDismissActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object result) {
        activity.handleResult(result);
    }
}
