/*
 * Date picker for the statistics range whose onStop override has an empty body. Date changes reach
 * RepairItemsStatsActivity only through the OnDateSetListener passed in, and the stored activity
 * field is not read here.
 */
package com.belsatra.weixiao15748.view.activity.repairitems;

import android.app.DatePickerDialog;
import android.content.Context;

class StatsDatePickerDialog extends DatePickerDialog {

    final RepairItemsStatsActivity activity;

    StatsDatePickerDialog(RepairItemsStatsActivity activity, Context context,
            DatePickerDialog.OnDateSetListener callBack, int year, int monthOfYear,
            int dayOfMonth) {
        super(context, callBack, year, monthOfYear, dayOfMonth);
        this.activity = activity;
    }

    @Override
    protected void onStop() {
        // Intentionally skips the default stop handling.
    }

}
