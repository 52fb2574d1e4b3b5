/*
 * Stores a picked date on the listen-lesson screen and shows it in the time view as year-month-day
 * without zero padding.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class EduinListenLessonDateSetListener implements DatePickerDialog.OnDateSetListener {
    final EduinListenLessonSendActivity activity;

    EduinListenLessonDateSetListener(EduinListenLessonSendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        activity.year = year;
        // DatePicker months count from 0, so picking March gives 2, which is stored as 3.
        activity.month = monthOfYear + 1;
        activity.day = dayOfMonth;
        activity.timeView.setText(activity.year + "-" + activity.month + "-" + activity.day);
    }
}
