/*
 * Acts on the quit confirmation, reaching the settings screen through the QuitGroupClickListener
 * that built the dialog.
 */
package com.belsatra.weixiao15748.view.activity.contacts;

import android.content.DialogInterface;

import com.belsatra.weixiao15748.view.customview.DialogHelper;

class QuitGroupDialogListener implements DialogInterface.OnClickListener {
    final QuitGroupClickListener listener;
    
    QuitGroupDialogListener(QuitGroupClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the positive button quits the group, and every button closes the dialog.
        if (which == DialogHelper.POSITIVE_RESULT) {
            listener.activity.quitGroup();
        }
        dialog.dismiss();
    }
}
