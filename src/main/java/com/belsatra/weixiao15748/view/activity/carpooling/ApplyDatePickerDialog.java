/*
 * Date picker for the apply form whose onStop has an empty body and does not call super, so
 * nothing the base DatePickerDialog does on stop runs.
 */
package com.belsatra.weixiao15748.view.activity.carpooling;

import android.app.DatePickerDialog;
import android.content.Context;

class ApplyDatePickerDialog extends DatePickerDialog {
    final CarPoolingApplyActivity activity;

    ApplyDatePickerDialog(CarPoolingApplyActivity activity, Context context, OnDateSetListener listener, int year,
                          int monthOfYear, int dayOfMonth) {
        super(context, listener, year, monthOfYear, dayOfMonth);
        this.activity = activity;
    }

    @Override
    protected void onStop() {
        // 取消DatePickerDialog的回调接口
    }
}
