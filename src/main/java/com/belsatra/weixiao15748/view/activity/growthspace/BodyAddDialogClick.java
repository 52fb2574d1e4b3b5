package com.belsatra.weixiao15748.view.activity.growthspace;

import android.content.DialogInterface;

/**
 * Exit-confirmation dialog listener; only the button with the marker value leaves the screen.
 */
class BodyAddDialogClick implements DialogInterface.OnClickListener {
    final BodyAddActivity activity;

    BodyAddDialogClick(BodyAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Every button closes the dialog first.
        dialog.dismiss();
        // 12345 marks the button that leaves the screen
        if (which == 12345) {
            this.activity.finish();
        }
    }
}
