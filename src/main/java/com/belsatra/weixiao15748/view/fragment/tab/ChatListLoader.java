/*
 * Fetches the primary chats into the fragment's chatList on a worker thread. It then sends
 * chatListHandler an empty message, so the new list is used on the handler's thread.
 */
package com.belsatra.weixiao15748.view.fragment.tab;

import com.belsatra.weixiao15748.controller.request2.ChatMessageManager;

class ChatListLoader implements Runnable {

    final ExploreFragment fragment;

    ChatListLoader(ExploreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.chatList = ChatMessageManager.getInstance().getPrimaryChats();
        fragment.chatListHandler.sendEmptyMessage(0);
    }
}
