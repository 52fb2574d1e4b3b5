/*
 * Shows a list dialog of the activity's score items. EduinListenLessonChoiceItemListener writes
 * the chosen item back, reading the same array through this listener.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.app.AlertDialog;
import android.view.View;

class EduinListenLessonChoiceClickListener implements View.OnClickListener {
    final EduinListenLessonSendActivity activity;

    EduinListenLessonChoiceClickListener(EduinListenLessonSendActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onClick(View v) {
        new AlertDialog.Builder(activity).setItems(activity.scoreItems, new EduinListenLessonChoiceItemListener(this)).show();
    }
}
