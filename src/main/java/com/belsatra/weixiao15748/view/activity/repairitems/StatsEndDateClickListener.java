/*
 * Reopens the statistics date picker for the end date, passing 1 as the selector along with the
 * stored end year, 1-based month and day.
 */
package com.belsatra.weixiao15748.view.activity.repairitems;

import android.view.View;

class StatsEndDateClickListener implements View.OnClickListener {

    final RepairItemsStatsActivity activity;

    StatsEndDateClickListener(RepairItemsStatsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showDatePicker(1, activity.endYear, activity.endMonth, activity.endDay);
    }
}
