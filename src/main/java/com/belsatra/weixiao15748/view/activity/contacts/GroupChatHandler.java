/*
 * Puts the chat list loaded in the background into the group chat screen's adapter once a message
 * arrives. It then hides the loading overlay and updates the tips view.
 */
package com.belsatra.weixiao15748.view.activity.contacts;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class GroupChatHandler extends Handler {

    final GroupChatActivity activity;

    GroupChatHandler(GroupChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void dispatchMessage(Message msg) {
        super.dispatchMessage(msg);
        // If the adapter has not been created yet, the message is handled by super and the screen
        // is left untouched.
        if (activity.adapter != null) {
            // Reads activity.chatList, which GroupChatLoadRunnable assigned before it sent the
            // message.
            activity.adapter.setChatList(activity.chatList);
            activity.loadingLayout.setVisibility(View.GONE);
            activity.updateTipsView();
        }
    }
}
