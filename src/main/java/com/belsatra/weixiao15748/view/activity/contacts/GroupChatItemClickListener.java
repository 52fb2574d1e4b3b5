/*
 * Opens a tapped group chat in MessageActivity. Before opening, it clears the chat's mention flag
 * and saves that change so the mention badge goes away in the list.
 */
package com.belsatra.weixiao15748.view.activity.contacts;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belsatra.weixiao15748.controller.request2.ChatMessageManager;
import com.belsatra.weixiao15748.model.jentity.MessageChatEntity;

class GroupChatItemClickListener implements AdapterView.OnItemClickListener {

    final GroupChatActivity activity;

    GroupChatItemClickListener(GroupChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list row position indexes chatList directly, so the adapter must show chatList in
        // the same order.
        MessageChatEntity entity = activity.chatList.get(position);

        // Only the value 1 counts as a mention. For example, atMe 1 is cleared to 0 and saved,
        // while atMe 0 leaves the entry and the adapter untouched.
        boolean mentioned = 1 == entity.atMe;
        if (mentioned) {
            entity.atMe = 0;
            // The cleared flag is saved through ChatMessageManager and the list is refreshed
            // before MessageActivity starts.
            ChatMessageManager.getInstance().updateMessage(entity);
            activity.adapter.notifyDataSetChanged();
        }

        Intent intent = new Intent(activity, MessageActivity.class);
        intent.putExtra("gid", entity.gid);
        // The cid is the activity's classId, while the gid and position come from the tapped
        // entry.
        intent.putExtra("cid", activity.classId);
        intent.putExtra("position", entity.position);
        // Passes the flag as it was before the reset, so a chat that had a mention is opened with atMe equal to 1.
        intent.putExtra("atMe", mentioned ? 1 : entity.atMe);
        activity.startActivity(intent);
    }
}
