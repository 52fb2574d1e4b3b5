/*
 * Writes the picked score into the effect view, using which as an index into scoreItems. That is
 * the array the dialog listed, so the two must stay the same.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.content.DialogInterface;

class EduinListenLessonChoiceItemListener implements DialogInterface.OnClickListener {

    final EduinListenLessonChoiceClickListener parent;

    EduinListenLessonChoiceItemListener(EduinListenLessonChoiceClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        parent.activity.effectView.setText(parent.activity.scoreItems[which]);
    }
}
