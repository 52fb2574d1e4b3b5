/*
 * Submits the car pooling application when the action view is tapped, leaving all the work to
 * submitApply.
 */
package com.belsatra.weixiao15748.view.activity.carpooling;

import android.view.View;

class ApplyActionClickListener implements View.OnClickListener {
    final CarPoolingApplyActivity activity;

    ApplyActionClickListener(CarPoolingApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.submitApply();
    }
}
