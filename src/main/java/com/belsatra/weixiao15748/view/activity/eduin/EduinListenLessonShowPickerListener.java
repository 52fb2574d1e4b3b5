/*
 * Click handler that shows the date picker dialog already created and held by the listen-lesson
 * activity.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.view.View;

class EduinListenLessonShowPickerListener implements View.OnClickListener {
    final EduinListenLessonSendActivity activity;

    EduinListenLessonShowPickerListener(EduinListenLessonSendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.datePicker.show();
    }
}
