/*
 * Clears a one-to-one chat for MsgSettingActivity, keyed by friendId and sid. When done, it
 * signals the activity's handler with message 0.
 */
package com.belsatra.weixiao15748.view.activity.contacts;

import com.belsatra.weixiao15748.controller.request2.ChatMessageController;

class ClearRecordRunnable implements Runnable {
    final MsgSettingActivity activity;

    ClearRecordRunnable(MsgSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ChatMessageController.getInstance().updateMessageContent(this.activity.friendId, this.activity.sid);
        ChatMessageController.getInstance().clearChat(this.activity.friendId, this.activity.sid);
        // The handler is signalled only after both controller calls have returned, so the activity
        // hears of the clearing only once it is finished.
        this.activity.handler.sendEmptyMessage(0);
    }
}
