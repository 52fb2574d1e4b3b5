/*
 * Copies the picked date into EduinSuperviseSendActivity's year, month and day fields, shifting
 * the month from 0-based to 1-based, and shows it as year-month-day text in timeView; no timestamp
 * is computed.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class SuperviseDateSetListener implements DatePickerDialog.OnDateSetListener {

    final EduinSuperviseSendActivity activity;

    SuperviseDateSetListener(EduinSuperviseSendActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear,
            int dayOfMonth) {
        activity.year = year;
        activity.month = monthOfYear+1;
        activity.day = dayOfMonth;

        activity.timeView.setText(activity.year + "-" + activity.month + "-" + activity.day);
    }
}
