/*
 * Completes a start or end time pick. The chosen hour and minute are turned into a text and stored
 * on the form according to pickerKind. The text is then joined with the date text saved earlier
 * into startTime or endTime.
 */
package com.belsatra.weixiao15748.view.activity.leave;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

class LeaveTimeSetListener implements TimePickerDialog.OnTimeSetListener {
	
	final LeaveDateSetListener host;

	LeaveTimeSetListener(LeaveDateSetListener host) {
		this.host = host;
	}

	@Override
	public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
		// Only minutes are zero-padded, e.g. 9 and 5 give "9:05", while 14 and 30 give "14:30".
		if (minute < 10) 
			host.host.unusedEndText = hourOfDay + ":" + "0" + minute;
		else
			host.host.unusedEndText = hourOfDay + ":" + minute;
		
		// A pickerKind other than 1 or 2 only updates the time text and stores nothing else.
		if (host.pickerKind == 1) {
			host.host.startHour = hourOfDay;
			host.host.startMinute = minute;
			host.host.startTime = host.host.unusedStartText + " " + host.host.unusedEndText;
		} else if (host.pickerKind == 2) {
			host.host.endHour = hourOfDay;
			host.host.endMinute = minute;
			host.host.endTime = host.host.unusedStartText + " " + host.host.unusedEndText;
		}
	}

}
