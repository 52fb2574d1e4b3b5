/*
 * Reopens the statistics date picker for the start date, passing selector 0 with the stored start
 * year, 1-based month and day as StatsDateSetListener records them.
 */
package com.belsatra.weixiao15748.view.activity.repairitems;

import android.view.View;

class StatsStartDateClickListener implements View.OnClickListener {

    final RepairItemsStatsActivity activity;

    StatsStartDateClickListener(RepairItemsStatsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showDatePicker(0,
            activity.startYear, activity.startMonth, activity.startDay);
    }
}
