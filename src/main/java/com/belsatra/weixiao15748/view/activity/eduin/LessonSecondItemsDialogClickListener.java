/*
 * Shows a list dialog of the activity's conditionOptions. LessonSecondItemSelectedListener
 * receives the pick and writes it out through this listener's activity reference.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.app.AlertDialog;
import android.view.View;

class LessonSecondItemsDialogClickListener implements View.OnClickListener {
    final EduinCheckLessonSendActivity activity;

    LessonSecondItemsDialogClickListener(EduinCheckLessonSendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        new AlertDialog.Builder(activity)
                .setItems(activity.conditionOptions, new LessonSecondItemSelectedListener(this)).show();
    }
}
