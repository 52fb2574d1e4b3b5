/*
 * Reopens the option popup when tapped, but only once the options have loaded; while options is
 * null the tap does nothing.
 */
package com.belsatra.weixiao15748.view.activity.carpooling;

import android.view.View;

class ApplicationListRetryClickListener implements View.OnClickListener {
    final CarPoolingApplicationListActivity activity;

    ApplicationListRetryClickListener(CarPoolingApplicationListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.options != null) {
            activity.showTypePopup();
        }
    }
}
