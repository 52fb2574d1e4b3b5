/*
 * Time picker whose stop hook redraws the actual end time label from the activity's pendingText.
 * With no pendingText the label shows a placeholder in the note color; otherwise it shows the
 * combined date and time in the second text color.
 */
package com.belsatra.weixiao15748.view.activity.repairitems;

import android.app.TimePickerDialog;
import android.content.Context;

import com.belsatra.weixiao15748.R;

class EndTimePickerDialog extends TimePickerDialog {

    final EndDateSetListener parent;

    EndTimePickerDialog(EndDateSetListener parent, Context context,
            OnTimeSetListener callBack, int hourOfDay, int minute, boolean is24HourView) {
        super(context, callBack, hourOfDay, minute, is24HourView);
        this.parent = parent;
    }

    @Override
    protected void onStop() {
        // pendingText is filled by EndTimeSetListener; closing the picker without setting a time
        // keeps the earlier value, or the placeholder if none was ever set.
        if (null == parent.activity.pendingText) {
            parent.activity.actualEndTimeView.setTextColor(
                parent.activity.getResources().getColor(R.color.text_note_color));
            parent.activity.actualEndTimeView.setText("请选择");
        } else {
            parent.activity.actualEndTimeView.setTextColor(
                parent.activity.getResources().getColor(R.color.text_second_color));
            parent.activity.actualEndTimeView.setText(parent.activity.pendingText);
        }
    }
}
