/*
 * A click listener for LeaveActivity whose onClick body is empty, so clicks on its view run no
 * action.
 */
package com.belsatra.weixiao15748.view.activity.leave;

import android.view.View;

/**
 * [点击事件--留空]
 * 
 */
class LeaveEmptyClickListener implements View.OnClickListener {
    final LeaveActivity activity;

    LeaveEmptyClickListener(LeaveActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
    }

}
