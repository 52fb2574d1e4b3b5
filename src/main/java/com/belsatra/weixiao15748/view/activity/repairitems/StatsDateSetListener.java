/*
 * Applies a start or end date picked for the statistics range and reloads when the range is valid.
 * An isStart of 0 writes the start fields and any other value writes the end fields; each side
 * keeps its year, 1-based month, day, a seconds value and the label text.
 */
package com.belsatra.weixiao15748.view.activity.repairitems;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.belsatra.weixiao15748.controller.utils.DateUtils;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;

class StatsDateSetListener implements DatePickerDialog.OnDateSetListener {

    final RepairItemsStatsActivity activity;

    final int isStart;

    StatsDateSetListener(RepairItemsStatsActivity activity, int isStart) {
        this.activity = activity;
        this.isStart = isStart;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
        if (isStart == 0) {
            activity.startYear = year;
            // The picker month is zero-based, so month 0 is stored as 1.
            activity.startMonth = monthOfYear + 1;
            activity.startDay = dayOfMonth;
            // The start value is the beginning of the chosen day, parsed from the formatted date
            // with pattern yyyy-MM-dd.
            activity.startMillis = Long.valueOf(DateUtils.parseDateToUnixSeconds(
                    activity.formatDate(activity.startYear,
                    activity.startMonth, activity.startDay), "yyyy-MM-dd"));
            activity.startTimeView.setText(activity.formatDate(activity.
                    startYear, activity.startMonth, activity.startDay));
        } else {
            activity.endYear = year;
            activity.endMonth = monthOfYear + 1;
            activity.endDay = dayOfMonth;
            // End of the chosen day, in seconds
            activity.endMillis = Long.valueOf(DateUtils.parseDateToUnixSeconds(activity.
                    formatDate(activity.endYear,
                    activity.endMonth, activity.endDay), "yyyy-MM-dd")) +
                    86400L - 1L;
            activity.endTimeView.setText(activity.formatDate(activity.
                    endYear, activity.endMonth, activity.endDay));
        }
        // The check runs after either edit. Picking the same day for both gives end = start +
        // 86399, which passes. A rejected range still keeps the new date in the fields and the
        // label, but skips the reload.
        if (activity.endMillis < activity.startMillis) {
            if (isStart == 0) {
                // The warning text depends on which side was just changed.
                activity.startAfterEndMessage = "开始时间不能大于结束时间";
            }
            else {
                activity.startAfterEndMessage = "结束时间不能小于开始时间";
            }
            ToastUtils.showShortCustomText(activity.startAfterEndMessage);
        } else {
            // A valid range reloads from page 0 with the loading dialog shown.
            activity.loadingDialog.show();
            activity.loadPage(0);
        }
    }
}
