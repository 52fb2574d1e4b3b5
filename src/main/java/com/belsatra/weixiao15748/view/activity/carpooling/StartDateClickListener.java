/*
 * Opens the stats screen's date picker for the start bound (which 0), starting from the current
 * start year, month and day.
 */
package com.belsatra.weixiao15748.view.activity.carpooling;

import android.view.View;

/**
 * 开始时间选择监听器
 */
class StartDateClickListener implements View.OnClickListener {
    final CarPoolingStatsActivity activity;

    StartDateClickListener(CarPoolingStatsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showDatePicker(0, activity.startYear, activity.startMonth, activity.startDay);
    }
}
