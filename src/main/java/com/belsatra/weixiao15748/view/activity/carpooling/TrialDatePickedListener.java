/*
 * First step of picking the actual end time on the trial screen. It stores the chosen date as text
 * and opens a time picker seeded from the activity calendar's hour and minute.
 */
package com.belsatra.weixiao15748.view.activity.carpooling;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

class TrialDatePickedListener implements DatePickerDialog.OnDateSetListener {
    final CarPoolingTrialAndDismissActivity activity;

    TrialDatePickedListener(CarPoolingTrialAndDismissActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear,
                          int dayOfMonth) {
        // The zero-based month gets 1 added, and the trailing space separates the date from the
        // time appended later.
        activity.pickedDateText = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth + " ";
        activity.timePickerDialog = new TrialTimePickerDialog(this, activity,
                new TrialTimePickedListener(this),
                activity.calendar.get(Calendar.HOUR_OF_DAY), activity.calendar.get(Calendar.MINUTE),
                true);
        activity.timePickerDialog.setTitle("选择时间");
        activity.timePickerDialog.show();
    }
}
