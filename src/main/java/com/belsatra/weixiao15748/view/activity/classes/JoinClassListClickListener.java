/*
 * Opens the activity's popup menu when the attached view is tapped.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.view.View;

class JoinClassListClickListener implements View.OnClickListener {

    final JoinClassListActivity activity;

    JoinClassListClickListener(JoinClassListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.showPopup();
    }

}
