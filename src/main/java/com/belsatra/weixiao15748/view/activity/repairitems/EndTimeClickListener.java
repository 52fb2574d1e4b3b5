/*
 * Opens the activity's date picker when the actual end time row ll_fact_leave_end_time is tapped.
 * The switch ignores any other view id, so taps on other views do nothing.
 */
package com.belsatra.weixiao15748.view.activity.repairitems;

import android.view.View;

import com.belsatra.weixiao15748.R;

class EndTimeClickListener implements
        View.OnClickListener {

    final RepairItemsTrialAndDismissActivity activity;

    EndTimeClickListener(RepairItemsTrialAndDismissActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.ll_fact_leave_end_time:
                activity.showDatePicker();
                break;

            default:
                break;
        }
    }
}
