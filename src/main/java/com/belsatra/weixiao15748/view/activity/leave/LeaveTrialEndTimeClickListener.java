/*
 * Opens the activity's date picker only when the clicked view is ll_fact_leave_end_time; clicks
 * from any other view fall to default and do nothing.
 */
package com.belsatra.weixiao15748.view.activity.leave;

import android.view.View;

import com.belsatra.weixiao15748.R;

/**
 * 实际结束时间选择
 * 
 */
class LeaveTrialEndTimeClickListener implements View.OnClickListener {

    final LeaveTrialAndDismissActivity activity;

    LeaveTrialEndTimeClickListener(LeaveTrialAndDismissActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_fact_leave_end_time:
                // 实际请假时间选择
                activity.showDatePicker();
                break;
            default:
                break;
        }
    }

}
