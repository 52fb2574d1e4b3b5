/*
 * Handles taps on the one-to-one chat settings list. Row 0 opens the friend's profile. Row 1
 * starts creating a group seeded with the friend as its only member, using
 * SetupBureauGroupActivity when ClassManager's feature flag is on and SetupGroupActivity
 * otherwise.
 */
package com.belsatra.weixiao15748.view.activity.contacts;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belsatra.weixiao15748.controller.request2.ClassManager;
import com.belsatra.weixiao15748.model.jentity.GroupChatMemberEntity;
import com.belsatra.weixiao15748.view.activity.me.UserProfileActivity;

import java.util.ArrayList;
import java.util.List;

class MsgSettingItemClickListener implements AdapterView.OnItemClickListener {
    final MsgSettingActivity activity;

    MsgSettingItemClickListener(MsgSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Intent intent;
        // Positions other than 0 and 1 do nothing.
        if (position == 0) {
            intent = new Intent(this.activity, UserProfileActivity.class);
            intent.putExtra("extra_uid_prifile", this.activity.friendId);
            intent.putExtra("sid", this.activity.sid);
            this.activity.startActivity(intent);
        } else if (position == 1) {
            // The one-entry member list carries only uid and sid, taken from the activity, and is
            // passed under the list key as an ArrayList extra along with fromChat set to true.
            List<GroupChatMemberEntity> list = new ArrayList<>();
            GroupChatMemberEntity entity = new GroupChatMemberEntity();
            entity.uid = this.activity.friendId;
            entity.sid = this.activity.sid;
            list.add(entity);
            if (ClassManager.getInstance().isFeatureEnabled()) {
                intent = new Intent(this.activity, SetupBureauGroupActivity.class);
                intent.putExtra("list", (ArrayList) list);
                intent.putExtra("fromChat", true);
                this.activity.startActivity(intent);
                return;
            }
            intent = new Intent(this.activity, SetupGroupActivity.class);
            intent.putExtra("list", (ArrayList) list);
            intent.putExtra("fromChat", true);
            // Only the SetupGroupActivity path also forwards the activity's position.
            intent.putExtra("position", this.activity.position);
            this.activity.startActivity(intent);
        }
    }
}
