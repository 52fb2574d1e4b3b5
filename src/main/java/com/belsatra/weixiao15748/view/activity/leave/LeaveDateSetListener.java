/*
 * First step of picking a leave start or end time. When a date is set, it is stored on the form as
 * the start or end date according to pickerKind and formatted for display. A 24-hour time dialog
 * then opens with the preset hour and minute for that kind. The time listener and the time dialog
 * reach the form and pickerKind through this object.
 */
package com.belsatra.weixiao15748.view.activity.leave;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class LeaveDateSetListener implements DatePickerDialog.OnDateSetListener {

	final LeaveApplyActivity host;

	/**
	 * 1 means start; any other value is stored as the end date here, but the time steps act only
	 * on 2.
	 */
	final int pickerKind;
	final int startHour, endHour;
	final int startMinute, endMinute;

	LeaveDateSetListener(LeaveApplyActivity host, int pickerKind, int startHour,
			int endHour, int startMinute, int endMinute) {
		this.host = host;
		this.pickerKind = pickerKind;
		this.startHour = startHour;
		this.endHour = endHour;
		this.startMinute = startMinute;
		this.endMinute = endMinute;
	}

	@Override
	public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
		if (pickerKind == 1) {
			host.startYear = year;
			host.startMonth = monthOfYear;
			host.startDay = dayOfMonth;
		} else {
			host.endYear = year;
			host.endMonth = monthOfYear;
			host.endDay = dayOfMonth;
		}

		// The picker's month is 0-based, so one is added before formatting, e.g. 0 becomes 1. The
		// text is kept until the time step joins it with the time.
		host.unusedStartText = host.formatDate(year, monthOfYear + 1, dayOfMonth);
		host.timePickerDialog = new LeaveApplyTimeDialog(this, host, new LeaveTimeSetListener(this), 
				pickerKind == 1 ? startHour : endHour, pickerKind == 1 ? startMinute : endMinute, true);
		host.timePickerDialog.setTitle("选择时间");
		host.timePickerDialog.show();
	}

}
