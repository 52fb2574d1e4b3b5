/*
 * Confirm handler; its only action is to open the gender dialog on StudentJoinClassActivity.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.view.View;

class StudentJoinConfirmClickListener implements View.OnClickListener {
    final StudentJoinClassActivity activity;

    StudentJoinConfirmClickListener(StudentJoinClassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showGenderDialog();
    }
}
