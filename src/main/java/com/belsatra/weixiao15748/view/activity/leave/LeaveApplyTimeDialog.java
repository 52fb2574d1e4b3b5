/*
 * Time picker opened after a date is chosen in the leave form. It holds the date listener that
 * created it. When the dialog stops, it shows the chosen start or end time, depending on that
 * listener's pickerKind, in the matching value text of the form.
 */
package com.belsatra.weixiao15748.view.activity.leave;

import android.app.TimePickerDialog;
import android.content.Context;

import com.belsatra.weixiao15748.R;

class LeaveApplyTimeDialog extends TimePickerDialog {

	final LeaveDateSetListener host;
	
	LeaveApplyTimeDialog(LeaveDateSetListener host, Context context,
			OnTimeSetListener listener, int hourOfDay, int minute,
			boolean is24HourView) {
		super(context, listener, hourOfDay, minute, is24HourView);
		
		this.host = host;
	}

	//对话框停止时把已选的开始或结束时间显示出来
	@Override
	protected void onStop() {
		
		// Kind 1 updates valueTexts[0] from startTime and kind 2 updates valueTexts[1] from
		// endTime. A null time shows the placeholder in the note color.
		if (host.pickerKind == 1) {
			if (host.host.startTime == null) {
				host.host.valueTexts[0].setTextColor(host.host.getResources()
						.getColor(R.color.text_note_color));
				host.host.valueTexts[0].setText("请选择");
			} else {
				host.host.valueTexts[0].setTextColor(host.host.getResources()
						.getColor(R.color.text_second_color));
				host.host.valueTexts[0].setText(host.host.startTime);
			}

		} else if (host.pickerKind == 2) {
			if (host.host.endTime == null) {
				host.host.valueTexts[1].setTextColor(host.host.getResources()
						.getColor(R.color.text_note_color));
				host.host.valueTexts[1].setText("请选择");
			} else {
				host.host.valueTexts[1].setTextColor(host.host.getResources()
						.getColor(R.color.text_second_color));
				host.host.valueTexts[1].setText(host.host.endTime);
			}
		}
	}

}
