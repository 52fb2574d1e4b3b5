/*
 * Forwards clicks on the lesson-send screen's action view to the activity's checkAndSubmit method,
 * and keeps no state of its own.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.view.View;

class ActionClickListener implements View.OnClickListener {
    final EduinListenLessonSendActivity activity;

    ActionClickListener(EduinListenLessonSendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.checkAndSubmit();
    }
}
