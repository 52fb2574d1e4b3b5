/*
 * Click handler that passes a tap on the submit control to the activity's confirmChange method.
 */
package com.belsatra.weixiao15748.view.activity.checkin;

import android.view.View;

class ChangeSubmitClickListener implements View.OnClickListener {

    final CheckInStudentChangeActivity activity;

    ChangeSubmitClickListener(CheckInStudentChangeActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.confirmChange();
    }
}
