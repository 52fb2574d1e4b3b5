package com.belsatra.weixiao15748.view.activity.school2school;

import android.view.View;

/**
 * The favorite icon in the title bar adds the school, or asks before removing it.
 */
class RetryClickListener implements View.OnClickListener {
    final OtherSchoolNewsActivity activity;

    RetryClickListener(OtherSchoolNewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.toggleFavorite();
    }
}
