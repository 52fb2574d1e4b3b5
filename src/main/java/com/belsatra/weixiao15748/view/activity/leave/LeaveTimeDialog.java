/*
 * Time picker that holds the date listener that created it and reaches the screen through that
 * listener's activity field. When the dialog stops, the screen's actualEndTime is shown in its
 * text view, or the placeholder in the note color if it is still null.
 */
package com.belsatra.weixiao15748.view.activity.leave;

import android.app.TimePickerDialog;
import android.content.Context;

import com.belsatra.weixiao15748.R;

class LeaveTimeDialog extends TimePickerDialog {

	final LeaveTrialDateSetListener host;
	
	LeaveTimeDialog(LeaveTrialDateSetListener host, Context context,
			OnTimeSetListener listener, int hourOfDay, int minute,
			boolean is24HourView) {
		super(context, listener, hourOfDay, minute, is24HourView);
		
		this.host = host;
	}

	@Override
	protected void onStop() {
		if (host.activity.actualEndTime == null) {
			host.activity.actualEndTimeText.setTextColor(host.activity.getResources().getColor(R.color.text_note_color));
			host.activity.actualEndTimeText.setText("请选择");
		} else {
			host.activity.actualEndTimeText.setTextColor(host.activity.getResources().getColor(R.color.text_second_color));
			host.activity.actualEndTimeText.setText(host.activity.actualEndTime);
		}
	}

}
