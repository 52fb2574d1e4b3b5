/*
 * Opens the conversation for one row of the explore footer's chat list. The row index picks a
 * MessageChatEntity from the fragment's chatList. If the chat has its @-me flag set, the flag is
 * cleared and saved first. Then MessageActivity starts with the chat's gid, cid and position.
 */
package com.belsatra.weixiao15748.view.fragment.tab;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.controller.request2.ChatMessageManager;
import com.belsatra.weixiao15748.model.jentity.MessageChatEntity;
import com.belsatra.weixiao15748.view.activity.contacts.MessageActivity;

/**
 * 互动消息item的监听事件
 */
class ChatItemClickListener implements View.OnClickListener {

    final ExploreFragment fragment;
    final int position;

    ChatItemClickListener(ExploreFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The index is looked up when the row is clicked, not when it was built, so it matches the
        // current chatList only while the footer is rebuilt after each list change.
        MessageChatEntity entity = fragment.chatList.get(position);

        if (entity.atMe == 1) {
            entity.atMe = 0;
            // The cleared flag is written back through ChatMessageManager, so it persists beyond
            // this in-memory entity.
            ChatMessageManager.getInstance().updateMessage(entity);
            fragment.groupAdapter.notifyDataSetChanged();
        }

        Intent intent = new Intent(fragment.getActivity(), MessageActivity.class);
        intent.putExtra("gid", entity.gid);
        intent.putExtra("cid", entity.cid);
        intent.putExtra("position", entity.position);
        fragment.startActivity(intent);
    }
}
