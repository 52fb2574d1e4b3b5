/*
 * Loads a page of PAGE_SIZE messages with a start time of 0 for the current friend, group and
 * session. It stores the page in the shared tempMessages field, then sends
 * msg_message_load_msg_list so messageHandler applies it.
 */
package com.belsatra.weixiao15748.view.activity.contacts;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.ChatMessageController;

class LoadMessageListRunnable implements Runnable {
    final MessageActivity activity;

    LoadMessageListRunnable(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.tempMessages = ChatMessageController.getInstance().loadMessages(this.activity.friendId, this.activity.groupId, 0L, this.activity.PAGE_SIZE, this.activity.sessionId);
        this.activity.messageHandler.sendEmptyMessage(R.id.msg_message_load_msg_list);
    }
}
