/*
 * Dialog button handler that closes the dialog whichever button was pressed, and keeps a reference
 * to the class detail fragment.
 */
package com.belsatra.weixiao15748.view.fragment;

import android.content.DialogInterface;

class CancelDialogListener implements android.content.DialogInterface.OnClickListener {
    final ClassDetailFragment fragment;

    CancelDialogListener(ClassDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
