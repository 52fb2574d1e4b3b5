/*
 * Second step of picking the actual end time: formats the chosen time and joins it to the date
 * LeaveTrialDateSetListener saved, giving actualEndTime.
 */
package com.belsatra.weixiao15748.view.activity.leave;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

class LeaveTrialTimeSetListener implements TimePickerDialog.OnTimeSetListener {

    final LeaveTrialDateSetListener owner;

    LeaveTrialTimeSetListener(LeaveTrialDateSetListener owner) {
        this.owner = owner;
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // Only the minute is zero-padded: hour 9, minute 5 gives "9:05"; hour 14, minute 30 gives
        // "14:30".
        if (minute < 10) {
            owner.activity.pendingRemark = hourOfDay + ":" + "0" + minute;
        } else {
            owner.activity.pendingRemark = hourOfDay + ":" + minute;
        }
        owner.activity.actualEndTime = owner.activity.pendingText + owner.activity.pendingRemark;
    }

}
