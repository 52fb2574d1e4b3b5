/*
 * Time picker for the trial screen that refreshes the actual end time text each time it stops,
 * whether confirmed or cancelled.
 */
package com.belsatra.weixiao15748.view.activity.carpooling;

import android.app.TimePickerDialog;
import android.content.Context;

import com.belsatra.weixiao15748.R;

class TrialTimePickerDialog extends TimePickerDialog {
    final TrialDatePickedListener parent;

    TrialTimePickerDialog(TrialDatePickedListener parent, Context context, OnTimeSetListener listener, int hourOfDay,
                          int minute, boolean is24HourView) {
        super(context, listener, hourOfDay, minute, is24HourView);
        this.parent = parent;
    }

    @Override
    protected void onStop() {
        // While actualEndTime is null, the note-coloured placeholder stays. Once a time has been
        // set, the stored text appears in the second text colour. The base onStop is not called.
        if (parent.activity.actualEndTime == null) {
            parent.activity.actualEndTimeText.setTextColor(parent.activity.getResources().getColor(R.color.text_note_color));
            parent.activity.actualEndTimeText.setText("请选择");
        } else {
            parent.activity.actualEndTimeText.setTextColor(parent.activity.getResources().getColor(R.color.text_second_color));
            parent.activity.actualEndTimeText.setText(parent.activity.actualEndTime);
        }
    }
}
