package com.belsatra.weixiao15748.view.activity.contacts;

import android.content.DialogInterface;

/**
 * Clears the data only for button code 12345. Every other code just dismisses the dialog.
 */
class ClearRecordConfirmListener implements DialogInterface.OnClickListener {
    final ClearRecordClickListener listener;

    ClearRecordConfirmListener(ClearRecordClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (which == 12345) {
            this.listener.activity.clearChatData();
        }
    }
}
