/*
 * Builds the time part of the actual end time and joins it to the date text saved by
 * EndDateSetListener, storing the result in pendingText.
 */
package com.belsatra.weixiao15748.view.activity.repairitems;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

class EndTimeSetListener implements
        TimePickerDialog.OnTimeSetListener {

    final EndDateSetListener parent;

    EndTimeSetListener(EndDateSetListener parent) {
        this.parent = parent;
    }

    @Override
    public void onTimeSet(TimePicker timePicker, int hour, int min) {
        // Only minutes are padded: hour 9 and minute 5 give "9:05", and the hour stays a single
        // digit.
        if (min < 10) {
            parent.activity.pendingNote = hour + ":0" + min;
        } else {
            parent.activity.pendingNote = hour + ":" + min;
        }
        parent.activity.pendingText = parent.activity.pendingDetail + parent.activity.pendingNote;
    }
}
