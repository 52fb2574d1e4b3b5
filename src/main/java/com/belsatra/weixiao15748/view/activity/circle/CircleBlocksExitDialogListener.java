package com.belsatra.weixiao15748.view.activity.circle;

import android.content.DialogInterface;

/**
 * Closes the screen only when the dialog button id is 12345.
 */
class CircleBlocksExitDialogListener implements DialogInterface.OnClickListener {
    final CircleBlocksActivity activity;

    CircleBlocksExitDialogListener(CircleBlocksActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog is dismissed for every button.
        dialog.dismiss();
        if (which == 12345) {
            activity.finish();
        }
    }
}
