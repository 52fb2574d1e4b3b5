/*
 * Dialog button handler that asks ChatMessageManager to delete messages by the activity's groupId.
 * It then dismisses the dialog and finishes MessageActivity, whichever button was pressed.
 */
package com.belsatra.weixiao15748.view.activity.contacts;

import android.content.DialogInterface;

import com.belsatra.weixiao15748.controller.request2.ChatMessageManager;

class ClearAndExitListener implements DialogInterface.OnClickListener {
    final MessageActivity activity;

    ClearAndExitListener(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ChatMessageManager.getInstance().deleteMessageById(this.activity.groupId);
        dialog.dismiss();
        this.activity.finish();
    }
}
