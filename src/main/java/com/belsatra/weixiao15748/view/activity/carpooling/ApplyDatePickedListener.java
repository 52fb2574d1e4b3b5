/*
 * First step of the apply form's date-then-time pick. It stores the chosen date in the start
 * fields when pickerType is 1 and in the end fields for any other value, then opens a time picker
 * that completes the value. The hour and minute passed in seed that picker, chosen by the same
 * type.
 */
package com.belsatra.weixiao15748.view.activity.carpooling;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class ApplyDatePickedListener implements DatePickerDialog.OnDateSetListener {
    final CarPoolingApplyActivity activity;
    final int pickerType;
    final int startHour;
    final int endHour;
    final int startMinute;
    final int endMinute;

    ApplyDatePickedListener(CarPoolingApplyActivity activity, int pickerType, int startHour,
                            int endHour, int startMinute, int endMinute) {
        this.activity = activity;
        this.pickerType = pickerType;
        this.startHour = startHour;
        this.endHour = endHour;
        this.startMinute = startMinute;
        this.endMinute = endMinute;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        if (pickerType == 1) {
            activity.startYear = year;
            activity.startMonth = monthOfYear;
            activity.startDay = dayOfMonth;
        } else {
            activity.endYear = year;
            activity.endMonth = monthOfYear;
            activity.endDay = dayOfMonth;
        }
        // DatePicker months start at 0, so 1 is added before formatting. startText holds this date
        // for either picker type, and the time listener appends the time to it.
        activity.startText = activity.formatDate(year, monthOfYear + 1, dayOfMonth);
        // 时间选择器

        activity.timePickerDialog = new ApplyTimePickerDialog(this, activity,
                new ApplyTimePickedListener(this),
                pickerType == 1 ? startHour : endHour,
                pickerType == 1 ? startMinute : endMinute, true);

        activity.timePickerDialog.setTitle("选择时间");
        activity.timePickerDialog.show();
    }
}
