/*
 * Opens the date picker for the actual end time. The switch acts only on the
 * ll_fact_leave_end_time row, so attaching this listener to any other view has no effect.
 */
package com.belsatra.weixiao15748.view.activity.carpooling;

import android.view.View;

import com.belsatra.weixiao15748.R;

class TrialEndTimeClickListener implements View.OnClickListener {
    final CarPoolingTrialAndDismissActivity activity;

    TrialEndTimeClickListener(CarPoolingTrialAndDismissActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 判断是用户的哪一个点击操作
        switch (v.getId()) {
            case R.id.ll_fact_leave_end_time:
                activity.showDatePicker();
                break;

            default:
                break;
        }
    }
}
