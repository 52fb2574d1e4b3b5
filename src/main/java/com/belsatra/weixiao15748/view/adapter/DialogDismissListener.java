/*
 * Handles the button of the cannot-join tip that JoinClassAdapter shows; whichever button is
 * pressed, it closes the dialog.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {
    final JoinClassAdapter adapter;

    DialogDismissListener(JoinClassAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
