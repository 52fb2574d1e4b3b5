/*
 * Handles a tap on a selected member's avatar by handing that member to the adapter's callback, if
 * one is set; the listener itself changes no list or flag.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.view.View;

import com.belsatra.weixiao15748.model.jentity.ClassMemberEntity;

class SelectedRemoveListener implements View.OnClickListener {

    final SelectedMemberAdapter adapter;
    final ClassMemberEntity member;

    SelectedRemoveListener(final SelectedMemberAdapter adapter, final ClassMemberEntity member) {
        this.adapter = adapter;
        this.member = member;
    }

    @Override
    public void onClick(View view) {
        if (adapter.callback != null) {
            adapter.callback.onCallback(member);
        }
    }

}
