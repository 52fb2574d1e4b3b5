/*
 * Completes the trial end-time pick by formatting the time and appending it to the stored date
 * text, which gives actualEndTime.
 */
package com.belsatra.weixiao15748.view.activity.carpooling;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

class TrialTimePickedListener implements TimePickerDialog.OnTimeSetListener {
    final TrialDatePickedListener parent;

    TrialTimePickedListener(TrialDatePickedListener parent) {
        this.parent = parent;
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // Minutes get a leading zero but hours do not: 8 and 3 give "8:03", so actualEndTime reads
        // as the date, a space, then "8:03".
        if (minute < 10) {
            parent.activity.pickedTimeText = hourOfDay + ":0" + minute;
        } else {
            parent.activity.pickedTimeText = hourOfDay + ":" + minute;
        }
        parent.activity.actualEndTime = parent.activity.pickedDateText + parent.activity.pickedTimeText;
    }
}
