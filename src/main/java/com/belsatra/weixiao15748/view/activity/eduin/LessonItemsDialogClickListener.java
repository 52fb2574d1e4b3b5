/*
 * Opens a list dialog over the activity's energyOptions array. LessonItemSelectedListener handles
 * the pick and reaches the activity through this listener's activity field.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.app.AlertDialog;
import android.view.View;

class LessonItemsDialogClickListener implements View.OnClickListener {
    final EduinCheckLessonSendActivity activity;

    LessonItemsDialogClickListener(EduinCheckLessonSendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        new AlertDialog.Builder(activity)
                .setItems(activity.energyOptions, new LessonItemSelectedListener(this)).show();
    }
}
