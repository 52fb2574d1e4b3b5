/*
 * Button handler for the CircleBlocksActivity exit dialog: any button dismisses the dialog, and
 * only the positive result finishes the activity, so other buttons leave the screen open.
 */
package com.belsatra.weixiao15748.view.activity.circle;

import android.content.DialogInterface;

import com.belsatra.weixiao15748.view.customview.DialogHelper;

class CircleBlocksExitDialogListener implements DialogInterface.OnClickListener {
    final CircleBlocksActivity activity;

    CircleBlocksExitDialogListener(CircleBlocksActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (which == DialogHelper.POSITIVE_RESULT) {
            activity.finish();
        }
    }
}
