/*
 * Opens a date picker for the filter start date, seeded from the activity's year, month and day
 * fields, which the end picker shares; StartDateSetListener receives the pick.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.app.DatePickerDialog;
import android.view.View;

class StartDatePickerClickListener implements View.OnClickListener {

    final EduinRecordActivity activity;

    StartDatePickerClickListener(EduinRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        activity.startTimeView.setText(activity.year + "-" + activity.month + "-" + activity.day);
        // month is stored 1-based and the dialog takes 0-based months, so month 1 opens at index
        // 0.
        activity.datePicker = new DatePickerDialog(activity, new StartDateSetListener(this), activity.year, activity.month - 1, activity.day);
        // The check guards getDatePicker, added in Honeycomb; the minimum is a fixed millisecond
        // value.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
            activity.datePicker.getDatePicker().setMinDate(315504000000L);//单位ms，315504000000L
        }
        activity.datePicker.show();
    }
}
