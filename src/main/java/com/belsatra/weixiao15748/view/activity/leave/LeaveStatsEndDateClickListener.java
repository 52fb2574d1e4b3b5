/*
 * Opens the date picker in end mode, where 1 matches LeaveStatsDateSetListener's pickerType,
 * preset to the stored end date with endMonth passed one-based as stored.
 */
package com.belsatra.weixiao15748.view.activity.leave;

import android.view.View;

/**
 * 结束日期选择框被点击后调用
 * 
 * 
 */
class LeaveStatsEndDateClickListener  implements View.OnClickListener {

    final LeaveStatsActivity activity;

    LeaveStatsEndDateClickListener(LeaveStatsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showDatePicker(1, activity.endYear, activity.endMonth, activity.endDay);
    }

}
