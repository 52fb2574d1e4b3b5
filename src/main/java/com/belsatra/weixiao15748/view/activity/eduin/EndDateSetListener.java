/*
 * Copies the picked end date into the activity's year, month and day fields, shows it as
 * year-month-day text and stores its parsed value in endTime.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.belsatra.weixiao15748.controller.utils.DateUtils;

class EndDateSetListener implements DatePickerDialog.OnDateSetListener {

    final EndDatePickerClickListener parent;

    EndDateSetListener(EndDatePickerClickListener parent) {
        this.parent = parent;
    }


    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear,
            int dayOfMonth) {

        parent.activity.year = year;
        // DatePicker months are 0-based; adding 1 gives the 1-based month used by the text and the
        // picker seeding, e.g. index 0 becomes 1.
        parent.activity.month = monthOfYear+1;
        parent.activity.day = dayOfMonth;

        parent.activity.endTimeView.setText(parent.activity.year + "-" + parent.activity.month + "-" + parent.activity.day);
        // Long.parseLong throws NumberFormatException if the string from DateUtils is not numeric.
        parent.activity.endTime = Long.parseLong(DateUtils.parseDateToUnixSeconds(parent.activity.endTimeView.getText().toString(),"yyyy-MM-dd"));
    }
}
