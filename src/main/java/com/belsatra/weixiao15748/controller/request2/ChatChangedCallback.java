/*
 * Result callback that ChatMessageManager.persist hands to the profile cache; when called, it
 * sends a local ACTION_CHAT_CHANGED broadcast with the affected chat attached, but only if the
 * notify flag was set.
 */
package com.belsatra.weixiao15748.controller.request2;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.model.jentity.MessageChatEntity;

class ChatChangedCallback implements ResultCallback {

    final ChatMessageManager manager;
    final boolean notify;
    final MessageChatEntity entity;

    ChatChangedCallback(ChatMessageManager chatMessageManager, boolean isNotify, MessageChatEntity chatEntity) {
        manager = chatMessageManager;
        notify = isNotify;
        entity = chatEntity;
    }

    @Override
    public void onCallback(Object param) {
        // The callback's parameter is ignored; the broadcast carries the entity captured at
        // construction under the extra key "chat".
        if (notify) {
            Intent intent = new Intent(ChatMessageManager.ACTION_CHAT_CHANGED);
            intent.putExtra("chat", entity);
            LocalBroadcastManager.getInstance(MainApplication.getContext()).sendBroadcast(intent);
        }
    }
}
