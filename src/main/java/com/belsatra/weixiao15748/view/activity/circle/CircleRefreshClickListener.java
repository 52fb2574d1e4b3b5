/*
 * Click handler that opens the class popup only once circleData has loaded; taps before that do
 * nothing.
 */
package com.belsatra.weixiao15748.view.activity.circle;

import android.view.View;

class CircleRefreshClickListener implements View.OnClickListener {
    final CircleActivity activity;

    CircleRefreshClickListener(CircleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.circleData != null) {
            activity.showClassPopup();
        }
    }
}
