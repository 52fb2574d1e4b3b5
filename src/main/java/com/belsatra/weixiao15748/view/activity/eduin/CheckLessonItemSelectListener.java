/*
 * Receives the row tapped in the dialog built by CheckLessonItemsClickListener and writes
 * attentionOptions[which] into the activity's orderText; which indexes that same array.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.content.DialogInterface;

class CheckLessonItemSelectListener implements DialogInterface.OnClickListener {
    final CheckLessonItemsClickListener parent;
    CheckLessonItemSelectListener(CheckLessonItemsClickListener parent) {
        this.parent = parent;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        parent.activity.orderText.setText(parent.activity.attentionOptions[which]);
    }
}
