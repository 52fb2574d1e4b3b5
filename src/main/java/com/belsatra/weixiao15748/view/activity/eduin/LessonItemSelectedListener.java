/*
 * Writes the option chosen in the energy-options dialog into the activity's atmosphereText. The
 * clicked index looks up energyOptions, the same array the dialog was built from.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.content.DialogInterface;

class LessonItemSelectedListener implements DialogInterface.OnClickListener {
    final LessonItemsDialogClickListener parent;

    LessonItemSelectedListener(LessonItemsDialogClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        parent.activity.atmosphereText.setText(parent.activity.energyOptions[which]);
    }
}
