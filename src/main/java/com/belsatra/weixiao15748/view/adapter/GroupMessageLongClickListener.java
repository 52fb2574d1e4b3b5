/*
 * Long-press handler bound to one message row that asks the owning GroupMessageAdapter to show the
 * menu for that message.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.view.View;

import com.belsatra.weixiao15748.model.jentity.MessageEntity;

class GroupMessageLongClickListener implements View.OnLongClickListener {
    final MessageEntity message;
    final GroupMessageAdapter owner;

    GroupMessageLongClickListener(GroupMessageAdapter owner, MessageEntity msg) {
        this.owner = owner;
        this.message = msg;
    }

    @Override
    public boolean onLongClick(View v) {
        owner.showMessageMenu(message);
        // Returning false leaves the long press unconsumed, so other long-click handling on the
        // view still gets the event.
        return false;
    }
}
