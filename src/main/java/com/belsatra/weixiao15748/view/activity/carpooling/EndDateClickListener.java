/*
 * Opens the stats screen's date picker for the end bound (which 1), starting from the current end
 * year, month and day.
 */
package com.belsatra.weixiao15748.view.activity.carpooling;

import android.view.View;

/**
 * 结束时间选择监听器
 */
class EndDateClickListener implements View.OnClickListener {
    final CarPoolingStatsActivity activity;

    EndDateClickListener(CarPoolingStatsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showDatePicker(1, activity.endYear, activity.endMonth, activity.endDay);
    }
}
