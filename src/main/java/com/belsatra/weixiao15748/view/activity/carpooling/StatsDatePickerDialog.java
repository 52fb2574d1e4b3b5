/*
 * Date picker dialog for the stats screen that keeps a reference to the stats activity. All other
 * setup goes to the DatePickerDialog constructor, with the listener receiving the chosen date.
 */
package com.belsatra.weixiao15748.view.activity.carpooling;

import android.app.DatePickerDialog;
import android.content.Context;

/**
 * 日期选择对话框
 */
class StatsDatePickerDialog extends DatePickerDialog {
    final CarPoolingStatsActivity activity;

    /**
     * monthOfYear must be 0-based; showDatePicker converts from the activity's 1-based month.
     */
    StatsDatePickerDialog(CarPoolingStatsActivity activity, Context context, DatePickerDialog.OnDateSetListener listener, int year, int monthOfYear,
                                 int dayOfMonth) {
        super(context, listener, year, monthOfYear, dayOfMonth);
        this.activity = activity;

    }

    // 空实现，不执行父类的 onStop
    @Override
    protected void onStop() {
    }

}
