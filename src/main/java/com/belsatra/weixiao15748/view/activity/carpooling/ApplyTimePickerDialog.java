/*
 * Time picker for the apply form that, when it stops, refreshes the start or end row text from the
 * activity's stored value.
 */
package com.belsatra.weixiao15748.view.activity.carpooling;

import android.app.TimePickerDialog;
import android.content.Context;

import com.belsatra.weixiao15748.R;

class ApplyTimePickerDialog extends TimePickerDialog {
    final ApplyDatePickedListener parent;

    ApplyTimePickerDialog(ApplyDatePickedListener parent, Context context, OnTimeSetListener listener, int hourOfDay,
                          int minute, boolean is24HourView) {
        super(context, listener, hourOfDay, minute, is24HourView);
        this.parent = parent;
    }

    @Override
    protected void onStop() {
        // This runs on any stop, whether confirmed or cancelled, and the base onStop is not
        // called. rowTexts[0] serves pickerType 1 and rowTexts[1] serves pickerType 2. Each shows
        // the note-coloured placeholder while its time is still null, otherwise the stored time in
        // the second text colour. Other types change nothing.
        if (parent.pickerType == 1) {
            if (parent.activity.startTime == null) {
                parent.activity.rowTexts[0].setTextColor(parent.activity.getResources().getColor(R.color.text_note_color));
                parent.activity.rowTexts[0].setText("请选择");
            } else {
                parent.activity.rowTexts[0].setTextColor(parent.activity.getResources().getColor(R.color.text_second_color));
                parent.activity.rowTexts[0].setText(parent.activity.startTime);
            }
        } else if (parent.pickerType == 2) {
            if (parent.activity.endTime == null) {
                parent.activity.rowTexts[1].setTextColor(parent.activity.getResources().getColor(R.color.text_note_color));
                parent.activity.rowTexts[1].setText("请选择");
            } else {
                parent.activity.rowTexts[1].setTextColor(parent.activity.getResources().getColor(R.color.text_second_color));
                parent.activity.rowTexts[1].setText(parent.activity.endTime);
            }
        }
    }

}
