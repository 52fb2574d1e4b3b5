/*
 * Opens SetupGroupActivity from the group chat screen with the current class id and position 2.
 */
package com.belsatra.weixiao15748.view.activity.contacts;

import android.content.Intent;
import android.view.View;

class GroupChatSettingClickListener implements View.OnClickListener {

    final GroupChatActivity activity;

    GroupChatSettingClickListener(GroupChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, SetupGroupActivity.class);
        intent.putExtra("cid", activity.classId);
        // This entry passes position 2 and no gid.
        intent.putExtra("position", 2);
        activity.startActivity(intent);

    }
}
