/*
 * Confirmation handler for the clear-history dialog opened by GroupSettingClickListener. The
 * dialog is dismissed on every button, and only the positive button triggers refreshInBackground
 * on GroupChatSettingActivity.
 */
package com.belsatra.weixiao15748.view.activity.contacts;

import android.content.DialogInterface;

import com.belsatra.weixiao15748.view.customview.DialogHelper;

class ClearHistoryConfirmListener implements DialogInterface.OnClickListener {
    final GroupSettingClickListener listener;

    ClearHistoryConfirmListener(GroupSettingClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (which == DialogHelper.POSITIVE_RESULT) {
            this.listener.activity.refreshInBackground();
        }
    }
}
