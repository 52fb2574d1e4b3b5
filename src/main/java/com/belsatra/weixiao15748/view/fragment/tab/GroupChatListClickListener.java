/*
 * Opens GroupChatListBureauActivity with no extras. The clicked view is ignored, so one instance
 * can serve any number of views.
 */
package com.belsatra.weixiao15748.view.fragment.tab;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.view.activity.contacts.GroupChatListBureauActivity;

class GroupChatListClickListener implements View.OnClickListener {

    final ContactsFragment fragment;

    GroupChatListClickListener(ContactsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(),
                GroupChatListBureauActivity.class);
        fragment.startActivity(intent);
    }
}
