/*
 * Click listener whose only job is to call EduinActivity.showPopup, opening the activity's popup
 * menu.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.view.View;

class EduinRefreshClickListener implements View.OnClickListener {
    final EduinActivity activity;

    EduinRefreshClickListener(EduinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showPopup();
    }
}
