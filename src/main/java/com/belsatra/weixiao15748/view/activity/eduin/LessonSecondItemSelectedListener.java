/*
 * Writes the option chosen in the condition-options dialog into technologyText. The dialog's index
 * looks up conditionOptions, the same array the dialog lists.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.content.DialogInterface;

class LessonSecondItemSelectedListener implements DialogInterface.OnClickListener {
    final LessonSecondItemsDialogClickListener parent;

    LessonSecondItemSelectedListener(LessonSecondItemsDialogClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        parent.activity.technologyText.setText(parent.activity.conditionOptions[which]);
    }
}
