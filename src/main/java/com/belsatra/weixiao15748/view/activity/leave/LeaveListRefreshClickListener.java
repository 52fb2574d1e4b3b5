/*
 * Shows LeaveListActivity's filter popup on click. optionList is assigned by LeaveOptionsCallback
 * when the options request returns non-null.
 */
package com.belsatra.weixiao15748.view.activity.leave;

import android.view.View;

/**
 * 选项加载完成后才响应点击
 */

class LeaveListRefreshClickListener implements View.OnClickListener {

    final LeaveListActivity activity;

    LeaveListRefreshClickListener(LeaveListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.optionList != null) {
            activity.showFilterPopup();
        }
    }
}
