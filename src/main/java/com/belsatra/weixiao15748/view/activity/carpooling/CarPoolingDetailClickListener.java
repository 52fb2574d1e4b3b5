/*
 * Forwards any click on the view it is attached to into CarPoolingDetailActivity.confirmCancel,
 * without checking which view was clicked.
 */
package com.belsatra.weixiao15748.view.activity.carpooling;

import android.view.View;

class CarPoolingDetailClickListener implements View.OnClickListener {
    final CarPoolingDetailActivity activity;

    CarPoolingDetailClickListener(CarPoolingDetailActivity carPoolingDetailActivity) {
        activity = carPoolingDetailActivity;
    }

    @Override
    public void onClick(View view) {
        activity.confirmCancel();
    }
}
