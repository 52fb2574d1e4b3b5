package com.belsatra.weixiao15748.view.fragment;

import android.content.DialogInterface;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

/**
 * Closes the dialog only for button POSITIVE_RESULT; other buttons leave it open.
 */
class DismissDialogListener implements android.content.DialogInterface.OnClickListener {
    final ClassDetailFragment fragment;

    DismissDialogListener(ClassDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogHelper.POSITIVE_RESULT) {
            dialog.dismiss();
        }
    }
}
