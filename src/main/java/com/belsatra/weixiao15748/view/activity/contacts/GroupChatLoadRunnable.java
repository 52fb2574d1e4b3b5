/*
 * Loads the group chats for the current class and notifies the screen's handler.
 */
package com.belsatra.weixiao15748.view.activity.contacts;

import com.belsatra.weixiao15748.controller.request2.ChatMessageManager;

class GroupChatLoadRunnable implements Runnable {

    final GroupChatActivity activity;

    GroupChatLoadRunnable(GroupChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // chatList is assigned before the empty message is sent, so GroupChatHandler finds the new
        // list when it runs.
        activity.chatList = ChatMessageManager.getInstance().getChatsByType2(activity.classId);
        activity.handler.sendEmptyMessage(0);
    }
}
