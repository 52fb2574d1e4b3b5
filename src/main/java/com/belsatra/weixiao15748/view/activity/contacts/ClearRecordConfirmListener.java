/*
 * Handles the clear-record confirmation. The dialog is dismissed on every button, and only
 * DialogHelper.POSITIVE_RESULT calls clearChatData on the MsgSettingActivity, reached through the
 * originating ClearRecordClickListener.
 */
package com.belsatra.weixiao15748.view.activity.contacts;

import android.content.DialogInterface;

import com.belsatra.weixiao15748.view.customview.DialogHelper;

class ClearRecordConfirmListener implements DialogInterface.OnClickListener {
    final ClearRecordClickListener listener;

    ClearRecordConfirmListener(ClearRecordClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (which == DialogHelper.POSITIVE_RESULT) {
            this.listener.activity.clearChatData();
        }
    }
}
