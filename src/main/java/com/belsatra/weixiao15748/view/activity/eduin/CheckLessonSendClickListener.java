/*
 * Forwards a click on the attached view to EduinCheckLessonSendActivity.submit; it keeps no state
 * besides the activity reference.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.view.View;

class CheckLessonSendClickListener implements View.OnClickListener {
    final EduinCheckLessonSendActivity activity;
    CheckLessonSendClickListener(EduinCheckLessonSendActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.submit();
    }
}
