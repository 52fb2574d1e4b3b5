/*
 * Reacts to a chosen member tile by its iconType. Type 0 opens that user's profile with uid and
 * sid extras, type 1 opens settings, and type 2 switches the member adapter into remove mode and
 * redraws it.
 */
package com.belsatra.weixiao15748.view.activity.contacts;

import android.content.Intent;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.model.jentity.GroupChatMemberEntity;
import com.belsatra.weixiao15748.view.activity.me.UserProfileActivity;

class MemberClickCallback implements ResultCallback {
    final GroupChatSettingActivity activity;

    MemberClickCallback(GroupChatSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object object) {
        // The cast assumes the caller passes a GroupChatMemberEntity. Any iconType other than 0, 1
        // or 2 does nothing.
        GroupChatMemberEntity member = (GroupChatMemberEntity) object;
        if (member.iconType == 0) {
            Intent i = new Intent(activity, UserProfileActivity.class);
            i.putExtra("extra_uid_prifile", member.uid);
            i.putExtra("sid", member.sid);
            activity.startActivity(i);
        } else if (member.iconType == 1) {
            activity.openSettings();
        } else if (member.iconType == 2) {
            activity.memberAdapter.setRemoveMode(true);
            activity.memberAdapter.notifyDataSetChanged();
        }
    }

}
