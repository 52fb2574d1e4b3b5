/*
 * Handles a tap on a group header: it toggles the whole group at the captured position in
 * ClassGroupMemberAdapter, then passes that position's group to the adapter's callback when one is
 * set.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.view.View;

import com.belsatra.weixiao15748.model.jentity.ClassGroupMembersEntity;

class GroupSelectListener implements View.OnClickListener {

    final ClassGroupMemberAdapter adapter;
    final int position;

    GroupSelectListener(final ClassGroupMemberAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.toggleGroup(position);
        final ClassGroupMembersEntity entity = adapter.getGroupAt(position);
        if (adapter.callback != null) {
            adapter.callback.onCallback(entity);
        }
    }

}
