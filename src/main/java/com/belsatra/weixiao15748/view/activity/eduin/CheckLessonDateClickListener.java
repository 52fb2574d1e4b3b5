/*
 * On a click of the attached view, opens the date picker owned by EduinCheckLessonSendActivity;
 * the listener keeps no state besides that activity.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.view.View;

class CheckLessonDateClickListener implements View.OnClickListener {
    final EduinCheckLessonSendActivity activity;
    CheckLessonDateClickListener(EduinCheckLessonSendActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.datePicker.show();
    }
}
