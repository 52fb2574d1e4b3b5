/*
 * Second step of the apply form's date-then-time pick. It formats the chosen time and joins it to
 * the date text held in startText. By the parent's pickerType, it stores the hour, the minute and
 * the full text as the start or the end time.
 */
package com.belsatra.weixiao15748.view.activity.carpooling;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

class ApplyTimePickedListener implements TimePickerDialog.OnTimeSetListener {
    final ApplyDatePickedListener parent;

    ApplyTimePickedListener(ApplyDatePickedListener parent) {
        this.parent = parent;
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // 分钟不足两位时补零
        if (minute < 10) {
            parent.activity.endText = hourOfDay + ":" + "0" + minute;
        } else {
            parent.activity.endText = hourOfDay + ":" + minute;
        }

        // 设置起始时间选择的property
        if (parent.pickerType == 1) {

            parent.activity.startHour = hourOfDay;
            parent.activity.startMinute = minute;
            parent.activity.startTime = parent.activity.startText + " " + parent.activity.endText;

        } else if (parent.pickerType == 2) {
            // 设置结束时间选择的property
            parent.activity.endHour = hourOfDay;
            parent.activity.endMinute = minute;
            parent.activity.endTime = parent.activity.startText + " " + parent.activity.endText;
        }
    }
}
