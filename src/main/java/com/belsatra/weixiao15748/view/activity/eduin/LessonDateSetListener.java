/*
 * Stores the date picked in a DatePickerDialog into EduinCheckLessonSendActivity's picked fields
 * and shows it in dateText.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class LessonDateSetListener implements DatePickerDialog.OnDateSetListener {

    final EduinCheckLessonSendActivity activity;

    LessonDateSetListener(EduinCheckLessonSendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

        activity.pickedYear = year;
        // DatePicker months are zero-based, so 1 is added: a January pick arrives as 0 and is
        // stored as 1. The text joins year, month and day with dashes and no zero padding.
        activity.pickedMonth = monthOfYear + 1;
        activity.pickedDay = dayOfMonth;
        activity.dateText.setText(activity.pickedYear + "-" + activity.pickedMonth + "-" + activity.pickedDay);
    }
}
