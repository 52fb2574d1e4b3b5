/*
 * Reacts to a tap on a group chat member cell, using the member and position fixed when the
 * listener was built. In remove mode it reports the index shifted by three; otherwise the member
 * goes to the adapter's callback.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.view.View;

import com.belsatra.weixiao15748.model.jentity.GroupChatMemberEntity;

class FourthMemberClickListener implements View.OnClickListener {
    final GroupChatSettingAdapter adapter;
    final GroupChatMemberEntity member;
    final int position;

    FourthMemberClickListener(GroupChatSettingAdapter groupChatSettingAdapter,
        GroupChatMemberEntity member, int position) {
      this.adapter = groupChatSettingAdapter;
      this.member = member;
      this.position = position;
    }

    @Override
    public void onClick(View view) {
      if (adapter.removeMode) {
        // Example: position 4 is reported as 7.
        adapter.memberClickListener.onMemberClick(member,
            position + 3);
      } else {
        adapter.callback.onCallback(member);
      }
    }
  }
