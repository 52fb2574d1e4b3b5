/*
 * Applies a date chosen on the stats screen to the start bound (which 0) or the end bound (any
 * other value). It updates that side's year, month, day, bound in seconds and header label. It
 * then checks the range: if the end bound is below the start bound it toasts a message naming the
 * changed side; otherwise it shows the loading dialog and reloads page 0.
 */
package com.belsatra.weixiao15748.view.activity.carpooling;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.belsatra.weixiao15748.controller.utils.DateUtils;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;

/**
 * 日期选择对话框回调
 */
class DateSetListener implements DatePickerDialog.OnDateSetListener {
    final CarPoolingStatsActivity activity;
    final int which;

    DateSetListener(CarPoolingStatsActivity activity, int which) {
        this.activity = activity;
        this.which = which;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int date) {

        if (which == 0) {
            activity.startYear = year;
            // The picker's month is 0-based and is stored 1-based.
            activity.startMonth = month + 1;
            activity.startDay = date;
            activity.startMillis = Long.valueOf(DateUtils.parseDateToUnixSeconds(activity.formatDate(activity.startYear, activity.startMonth, activity.startDay), "yyyy-MM-dd"));
            activity.startTimeText.setText(activity.formatDate(activity.startYear, activity.startMonth, activity.startDay));
        } else {
            activity.endYear = year;
            activity.endMonth = month + 1;
            activity.endDay = date;
            // Adding 86400 − 1 makes the bound the last second of the chosen day.
            activity.endMillis = Long.valueOf(DateUtils.parseDateToUnixSeconds(activity.formatDate(activity.endYear, activity.endMonth, activity.endDay), "yyyy-MM-dd")) + 86400L - 1L;
            activity.endTimeText.setText(activity.formatDate(activity.endYear, activity.endMonth, activity.endDay));
        }
        // Choosing the same day for both sides passes, because the end bound is the start bound
        // plus 86399. A rejected range stays in the fields and labels but is not loaded.
        if (activity.endMillis < activity.startMillis) {
            if (which == 0) {
                activity.errorMessage = "开始时间不能大于结束时间";
            } else {
                activity.errorMessage = "结束时间不能小于开始时间";
            }
            ToastUtils.showShortCustomText(activity.errorMessage);
        } else {
            activity.loadingDialog.show();
            activity.loadData(0);
        }
    }
}
