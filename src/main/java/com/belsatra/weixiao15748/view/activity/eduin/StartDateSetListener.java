/*
 * Stores the picked start date in the activity's shared year, month and day fields, writes it as
 * year-month-day text and parses that text into startTime.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.belsatra.weixiao15748.controller.utils.DateUtils;

class StartDateSetListener implements DatePickerDialog.OnDateSetListener {

    final StartDatePickerClickListener parent;

    StartDateSetListener(StartDatePickerClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear,
            int dayOfMonth) {

        parent.activity.year = year;
        // The picker's month index is 0-based, so 11 becomes 12 here.
        parent.activity.month = monthOfYear + 1;
        parent.activity.day = dayOfMonth;

        parent.activity.startTimeView.setText(parent.activity.year + "-" + parent.activity.month + "-" + parent.activity.day);

        // Long.parseLong throws NumberFormatException if DateUtils returns a non-numeric string.
        parent.activity.startTime = Long.parseLong(DateUtils.parseDateToUnixSeconds(parent.activity.startTimeView.getText().toString(),"yyyy-MM-dd"));
    }
}
