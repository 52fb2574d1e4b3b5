/*
 * Click handler that drops the class filter on CircleActivity, sets one of two titles by the
 * ClassManager feature flag, and reloads the feed from page 0 behind a loading dialog.
 */
package com.belsatra.weixiao15748.view.activity.circle;

import android.view.View;

import com.belsatra.weixiao15748.controller.request2.ClassManager;

class CircleAllSelectListener implements View.OnClickListener {
    final CircleActivity activity;

    CircleAllSelectListener(CircleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if(ClassManager.getInstance().isFeatureEnabled()) {
            activity.titleText.setText("全员");
        } else {
            activity.titleText.setText("全校");
        }
        // 0L replaces any circle id picked through the class popup before the reload starts.
        activity.circleId = 0L;

        activity.classPopup.dismiss();
        activity.loadingDialog.show();
        activity.loadPage(0);
    }
}
