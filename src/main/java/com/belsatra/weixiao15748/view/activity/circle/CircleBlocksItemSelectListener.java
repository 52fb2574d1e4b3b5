/*
 * Routes a tap in the member grid. Members with iconType 0 are removed by the id the adapter
 * passes, while any other icon type turns remove mode off and redraws the grid.
 */
package com.belsatra.weixiao15748.view.activity.circle;

import com.belsatra.weixiao15748.model.jentity.GroupChatMemberEntity;
import com.belsatra.weixiao15748.view.adapter.GroupChatSettingAdapter;

class CircleBlocksItemSelectListener implements GroupChatSettingAdapter.MemberClickListener {
    final CircleBlocksActivity activity;

    CircleBlocksItemSelectListener(CircleBlocksActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMemberClick(GroupChatMemberEntity groupChatMemberEntity, int groupId) {
        if (groupChatMemberEntity.iconType == 0) {
            activity.removeMember(groupId);
        } else {
            // notifyDataSetChanged after the mode change is what makes the visible cells redraw
            // without the remove marks.
            activity.memberAdapter.setRemoveMode(false);
            activity.memberAdapter.notifyDataSetChanged();
        }
    }
}
