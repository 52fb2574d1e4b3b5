/*
 * Opens the delete-confirmation dialog for the long-pressed chat.
 */
package com.belsatra.weixiao15748.view.activity.contacts;

import android.view.View;
import android.widget.AdapterView;

import com.belsatra.weixiao15748.model.jentity.MessageChatEntity;

class GroupChatLongClickListener implements AdapterView.OnItemLongClickListener {

    final GroupChatActivity activity;

    GroupChatLongClickListener(GroupChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(final AdapterView<?> parent, View view, int position, long id) {
        // The position indexes chatList directly, in the same way as a tap does.
        final MessageChatEntity entity = activity.chatList.get(position);
        activity.showDeleteDialog(entity);
        // Returning true marks the long press as handled, so the list does not also fire an item
        // click for it.
        return true;
    }
}
