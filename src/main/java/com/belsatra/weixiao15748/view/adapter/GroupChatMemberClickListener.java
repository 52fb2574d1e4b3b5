/*
 * Click handler for the first slot of each group chat settings row, routing the tap by the
 * adapter's current mode.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.view.View;

import com.belsatra.weixiao15748.model.jentity.GroupChatMemberEntity;

class GroupChatMemberClickListener implements View.OnClickListener {
    final GroupChatSettingAdapter adapter;
    final GroupChatMemberEntity member;
    final int index;

    GroupChatMemberClickListener(GroupChatSettingAdapter adapter, GroupChatMemberEntity member, int index) {
        this.adapter = adapter;
        this.member = member;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // removeMode is read at click time; remove mode needs memberClickListener set, otherwise
        // callback must be set.
        if (adapter.removeMode) {
            adapter.memberClickListener.onMemberClick(member, index);
        } else {
            adapter.callback.onCallback(member);
        }
    }
}
