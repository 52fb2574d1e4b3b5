/*
 * Long-click handler fixed to one row of an explore fragment's chat list; it asks the fragment to
 * show a delete dialog for that chat message.
 */
package com.belsatra.weixiao15748.view.fragment.tab;

import android.view.View;

import com.belsatra.weixiao15748.model.jentity.MessageChatEntity;

class ChatLongClickListener implements View.OnLongClickListener {

    final ExploreFragment fragment;
    final int position;

    ChatLongClickListener(ExploreFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View view) {
        MessageChatEntity entity = (MessageChatEntity) fragment.chatList.get(position);
        fragment.showDeleteDialog(entity);
        // Returning false leaves the long click unconsumed.
        return false;
    }
}
