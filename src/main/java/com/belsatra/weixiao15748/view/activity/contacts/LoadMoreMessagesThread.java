/*
 * Fetches the next page of chat messages on its own thread. It derives a time cursor from the
 * loaded list with countUnformatted and loads PAGE_SIZE messages from that cursor into
 * tempMessages. It then asks messageHandler, after 500 ms, to merge them.
 */
package com.belsatra.weixiao15748.view.activity.contacts;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.ChatMessageController;

class LoadMoreMessagesThread extends Thread {
    final MessageActivity activity;

    LoadMoreMessagesThread(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The cursor stays 0 when messages is null, which is the same start time the first-page
        // load uses.
        long messageTime = 0;
        MessageActivity messageActivity = this.activity;
        if (this.activity.messages != null) {
            messageTime = this.activity.countUnformatted(this.activity.messages);
        }
        messageActivity.messageTime = messageTime;
        this.activity.tempMessages = ChatMessageController.getInstance().loadMessages(this.activity.friendId, this.activity.groupId, this.activity.messageTime, this.activity.PAGE_SIZE, this.activity.sessionId);
        this.activity.messageHandler.sendEmptyMessageDelayed(R.id.msg_message_load_more_msg_list, 500);
    }
}
