package com.belsatra.weixiao15748.view.activity.classes;

import android.view.View;

/**
 * Submits the join request when the view is clicked.
 */
class JoinClassClickListener2 implements View.OnClickListener {

    final JoinClassActivity activity;

    JoinClassClickListener2(JoinClassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.submitJoin();
    }

}
