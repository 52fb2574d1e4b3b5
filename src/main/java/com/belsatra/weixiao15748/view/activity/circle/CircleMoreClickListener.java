/*
 * Click handler that only opens the publish dialog on CircleActivity.
 */
package com.belsatra.weixiao15748.view.activity.circle;

import android.view.View;

class CircleMoreClickListener implements View.OnClickListener {
    final CircleActivity activity;

    CircleMoreClickListener(CircleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showPublishDialog();
    }
}
