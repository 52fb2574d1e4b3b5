package com.belsatra.weixiao15748.view.fragment;

import android.content.DialogInterface;

/**
 * Closes the dialog only for button 12345; other buttons leave it open.
 */
class DismissDialogListener implements android.content.DialogInterface.OnClickListener {
    final ClassDetailFragment fragment;

    DismissDialogListener(ClassDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == 12345) {
            dialog.dismiss();
        }
    }
}
