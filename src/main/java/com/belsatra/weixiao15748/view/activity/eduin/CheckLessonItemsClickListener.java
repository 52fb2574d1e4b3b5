/*
 * On click, builds an AlertDialog listing the activity's attentionOptions and passes the choice to
 * a CheckLessonItemSelectListener, which reaches the activity again through this listener's
 * activity field.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.app.AlertDialog;
import android.view.View;

class CheckLessonItemsClickListener implements View.OnClickListener {
    final EduinCheckLessonSendActivity activity;
    CheckLessonItemsClickListener(EduinCheckLessonSendActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        new AlertDialog.Builder(activity).setItems(activity.attentionOptions, new CheckLessonItemSelectListener(this)).show();
    }
}
