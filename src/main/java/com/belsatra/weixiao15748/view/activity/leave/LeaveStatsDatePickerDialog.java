/*
 * A DatePickerDialog for LeaveStatsActivity with an empty onStop override, so the base class's
 * onStop logic does not run when the dialog stops.
 */
package com.belsatra.weixiao15748.view.activity.leave;

import android.app.DatePickerDialog;
import android.content.Context;

class LeaveStatsDatePickerDialog extends DatePickerDialog {

    final LeaveStatsActivity activity;
    LeaveStatsDatePickerDialog(LeaveStatsActivity activity, Context context, DatePickerDialog.OnDateSetListener callBack, int year, int monthOfYear, int dayOfMonth) {
        super(context, callBack, year, monthOfYear, dayOfMonth);
        this.activity = activity;
    }

    @Override
    protected void onStop() {
    }
    

}
