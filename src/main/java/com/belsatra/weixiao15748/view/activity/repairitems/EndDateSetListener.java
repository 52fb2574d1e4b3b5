/*
 * Collects the date step of the actual end time. The chosen date is saved as text, then a 24-hour
 * EndTimePickerDialog opens at activity.calendar's hour and minute, and EndTimeSetListener appends
 * the time.
 */
package com.belsatra.weixiao15748.view.activity.repairitems;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

class EndDateSetListener implements
        DatePickerDialog.OnDateSetListener {

    final RepairItemsTrialAndDismissActivity activity;

    EndDateSetListener(RepairItemsTrialAndDismissActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // DatePicker months start at 0, so month 2 is stored as 3. Nothing is zero-padded, and the
        // trailing space separates the time appended later.
        activity.pendingDetail = year + "-" + (month + 1) + "-" + day + " ";

        this.activity.timePicker = new EndTimePickerDialog(this, activity, new EndTimeSetListener(this),
                this.activity.calendar.get(Calendar.HOUR_OF_DAY), this.activity.calendar.get(Calendar.MINUTE),
                true);
        this.activity.timePicker.setTitle("选择时间");
        this.activity.timePicker.show();
    }
}
