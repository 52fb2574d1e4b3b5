/*
 * Applies a picked start or end date to LeaveStatsActivity. It turns the date into Unix seconds
 * and compares it with the other bound. A bad order gives a toast; otherwise the new bound is
 * stored, its text updated, and the stats reloaded behind the loading dialog.
 */
package com.belsatra.weixiao15748.view.activity.leave;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.belsatra.weixiao15748.controller.utils.DateUtils;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;

/**
 * 时间选择框确认选择后调用
 * 
 * 
 */
class LeaveStatsDateSetListener implements DatePickerDialog.OnDateSetListener {

    final LeaveStatsActivity activity;
    final int pickerType;// 0 开始时间选择,1 结束时间选择

    LeaveStatsDateSetListener(LeaveStatsActivity activity, int pickerType) {
        this.activity = activity;
        this.pickerType = pickerType;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // Local copies let a rejected date leave startTimestamp and endTimestamp unchanged, though
        // the year, month and day fields below are overwritten before the check.
        long startStamp = activity.startTimestamp;
        long endStamp = activity.endTimestamp;
        if (pickerType == 0) {// 如果是开始时间选择
            // 与结束时间比较
            activity.startYear = year;
            // DatePicker months start at 0, so one is added for formatDate: March arrives as 2 and
            // is stored as 3.
            activity.startMonth = monthOfYear + 1;
            activity.startDay = dayOfMonth;
            startStamp = Long.valueOf(DateUtils.parseDateToUnixSeconds(activity.formatDate(activity.startYear, activity.startMonth, activity.startDay), "yyyy-MM-dd"));
        } else {
            // 与开始时间比较
            activity.endYear = year;
            activity.endMonth = monthOfYear + 1;
            activity.endDay = dayOfMonth;
            endStamp = Long.valueOf(DateUtils.parseDateToUnixSeconds(activity.formatDate(activity.endYear, activity.endMonth, activity.endDay), "yyyy-MM-dd")); // 当天最后一秒
            // Moves the end bound to the last second of that day, 86400 - 1 = 86399 seconds after
            // midnight, so an end date equal to the start date still passes the check.
            endStamp += 24 * 60 * 60 - 1;
        }
        if ( endStamp < startStamp) {// 如果开始时间大于结束时间,则不允许
            if (pickerType == 0) {
                activity.startAfterEndMessage = "开始时间不能大于结束时间";
            } else {
                activity.startAfterEndMessage = "结束时间不能小于开始时间";
            } 
            ToastUtils.showShortCustomText(activity.startAfterEndMessage);
        } else {
            if (pickerType == 0) {
                activity.startTimestamp = startStamp;
                activity.startTimeText.setText(activity.formatDate(activity.startYear, activity.startMonth, activity.startDay));
            } else {
                activity.endTimestamp = endStamp;
                activity.endTimeText.setText(activity.formatDate(activity.endYear, activity.endMonth, activity.endDay));
            }
            activity.loadingDialog.show();
            activity.loadStats();
        }
    }

}
