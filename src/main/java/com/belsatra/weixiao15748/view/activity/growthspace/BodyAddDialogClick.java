/*
 * Answers the exit dialog on the add screen. It always dismisses the dialog first, then closes the
 * activity only when the chosen button equals DialogHelper.POSITIVE_RESULT. Any other button
 * leaves the user on the add screen.
 */
package com.belsatra.weixiao15748.view.activity.growthspace;

import android.content.DialogInterface;

import com.belsatra.weixiao15748.view.customview.DialogHelper;

class BodyAddDialogClick implements DialogInterface.OnClickListener {
    final BodyAddActivity activity;

    BodyAddDialogClick(BodyAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // POSITIVE_RESULT marks the button that leaves the screen
        if (which == DialogHelper.POSITIVE_RESULT) {
            this.activity.finish();
        }
    }
}
