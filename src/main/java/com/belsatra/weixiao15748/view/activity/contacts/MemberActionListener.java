/*
 * Routes taps on the group settings member grid. A member tile asks the activity to remove that
 * member, the type 1 tile opens settings, and any other tile turns remove mode off and redraws the
 * grid.
 */
package com.belsatra.weixiao15748.view.activity.contacts;

import com.belsatra.weixiao15748.model.jentity.GroupChatMemberEntity;
import com.belsatra.weixiao15748.view.adapter.GroupChatSettingAdapter;

class MemberActionListener implements GroupChatSettingAdapter.MemberClickListener {
    final GroupChatSettingActivity activity;

    MemberActionListener(GroupChatSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMemberClick(GroupChatMemberEntity member, int position) {
        // Position 0 is never acted on here.
        if (position != 0) {
            if (member.iconType == 0) {
                activity.requestMemberRemoval(member.uid, position);
            } else if (member.iconType == 1) {
                activity.openSettings();
            } else {
                activity.memberAdapter.setRemoveMode(false);
                activity.memberAdapter.notifyDataSetChanged();
            }
        }
    }
}
