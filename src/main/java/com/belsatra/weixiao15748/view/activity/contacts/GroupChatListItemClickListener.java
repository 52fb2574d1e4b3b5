/*
 * Opens the chat for a tapped row of the bureau group chat list. It looks the entry up in the
 * first section of the contacts list and starts MessageActivity with the entry's id as gid.
 */
package com.belsatra.weixiao15748.view.activity.contacts;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belsatra.weixiao15748.model.jentity.ContactsPersonEntity;

class GroupChatListItemClickListener implements AdapterView.OnItemClickListener {

    final GroupChatListBureauActivity activity;

     GroupChatListItemClickListener(GroupChatListBureauActivity activity) {
         this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // The lookup uses the row id cast to int, not the position, and always reads contacts
        // section 0. The row ids must therefore match indexes in that section's data.
        ContactsPersonEntity entity = activity.contacts.get(0).data.get((int) id);
        Intent intent = new Intent(activity, MessageActivity.class);
        intent.putExtra("gid", entity.id);
        // This screen always passes cid 0 and position 1.
        intent.putExtra("cid", 0);
        intent.putExtra("position", 1);
        activity.startActivity(intent);
    }

}
