/*
 * Date picker dialog for the leave application screen that keeps a reference to that screen and
 * otherwise behaves like DatePickerDialog.
 */
package com.belsatra.weixiao15748.view.activity.leave;

import android.app.DatePickerDialog;
import android.content.Context;

class LeaveApplyDateDialog extends DatePickerDialog {

	final LeaveApplyActivity host;

	LeaveApplyDateDialog(LeaveApplyActivity host, Context context,
			OnDateSetListener listener, int year, int monthOfYear,
			int dayOfMonth) {
		super(context, listener, year, monthOfYear, dayOfMonth);
		
		this.host = host;
	}

	// 留空：对话框停止时不执行父类的处理
	@Override
	protected void onStop() {}

}
