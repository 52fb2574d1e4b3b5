/*
 * Opens the date picker in start mode, where 0 matches LeaveStatsDateSetListener's pickerType,
 * preset to the stored start date with startMonth passed one-based as stored.
 */
package com.belsatra.weixiao15748.view.activity.leave;

import android.view.View;

/**
 * 开始日期选择框被点击后调用
 * 
 * 
 */
class LeaveStatsStartDateClickListener implements View.OnClickListener {

    final LeaveStatsActivity activity;

    LeaveStatsStartDateClickListener(LeaveStatsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showDatePicker(0, activity.startYear, activity.startMonth, activity.startDay);
    }

}
