/*
 * First step of picking the actual end time. The date is saved as pendingText, then a 24-hour
 * LeaveTimeDialog opens at the calendar's hour and minute.
 */
package com.belsatra.weixiao15748.view.activity.leave;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

/**
 * 时间选择框确认选择后调用
 * 
 * 
 */
class LeaveTrialDateSetListener implements DatePickerDialog.OnDateSetListener {

    final LeaveTrialAndDismissActivity activity;

    LeaveTrialDateSetListener(LeaveTrialAndDismissActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // Month is made one-based and nothing is padded: monthOfYear 2, day 5 gives "<year>-3-5 "
        // with a trailing space.
        activity.pendingText = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth + " ";
        activity.timeDialog = new LeaveTimeDialog(this, activity, new LeaveTrialTimeSetListener(this), activity.calendar.get(Calendar.HOUR_OF_DAY), activity.calendar.get(Calendar.MINUTE), true);
        activity.timeDialog.setTitle("选择时间");
        activity.timeDialog.show();
    }

}
