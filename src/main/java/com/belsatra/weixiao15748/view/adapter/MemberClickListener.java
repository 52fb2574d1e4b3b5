/*
 * Handles a tap on a member row in ClassGroupMemberAdapter: disabled members are ignored,
 * otherwise the member at the captured position is toggled and the captured member is passed to
 * the callback if one is set.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.view.View;

import com.belsatra.weixiao15748.model.jentity.ClassMemberEntity;

class MemberClickListener implements View.OnClickListener {

    final ClassGroupMemberAdapter adapter;
    final ClassMemberEntity member;
    final int position;

    MemberClickListener(final ClassGroupMemberAdapter adapter, final ClassMemberEntity member, final int position) {
        this.adapter = adapter;
        this.member = member;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (!member.enable) return;
        adapter.toggleMember(position);
        if (adapter.callback != null) {
            adapter.callback.onCallback(member);
        }
    }

}
