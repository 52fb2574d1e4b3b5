/*
 * Handles a tap on a search result row: an enabled member's isSelected flag is flipped directly on
 * the entity, the adapter is told to redraw, and the member goes to the callback when one is set.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.view.View;

import com.belsatra.weixiao15748.model.jentity.ClassMemberEntity;

class MemberSelectListener implements View.OnClickListener {

    final ClassMemberSearchAdapter adapter;
    final ClassMemberEntity member;

    MemberSelectListener(final ClassMemberSearchAdapter adapter, final ClassMemberEntity member) {
        this.adapter = adapter;
        this.member = member;
    }

    @Override
    public void onClick(View view) {
        if (!member.enable) return;
        member.isSelected = !member.isSelected;
        adapter.notifyDataSetChanged();
        if (adapter.callback != null) {
            adapter.callback.onCallback(member);
        }
    }

}
