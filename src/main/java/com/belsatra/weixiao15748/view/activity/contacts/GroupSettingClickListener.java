/*
 * Dispatches clicks on GroupChatSettingActivity by view id. The name row opens
 * EditGroupNameActivity for result, passing the group id and the current name. The clear row asks
 * for confirmation first, and ClearHistoryConfirmListener then acts on the answer.
 */
package com.belsatra.weixiao15748.view.activity.contacts;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

class GroupSettingClickListener implements View.OnClickListener {
    final GroupChatSettingActivity activity;

    GroupSettingClickListener(GroupChatSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_set_name:
                Intent intent = new Intent(this.activity, EditGroupNameActivity.class);
                intent.putExtra("gid", this.activity.groupId);
                intent.putExtra("name", this.activity.groupProfile.name);
                // The rename screen is started for result with request code 0, so its reply is
                // delivered to the activity and not to this listener.
                this.activity.startActivityForResult(intent, 0);
                break;
            case R.id.ll_clear:
                DialogHelper.createConfirmDialog(this.activity, "\u786e\u5b9a\u6e05\u7a7a\u804a\u5929\u8bb0\u5f55\uff1f", "\u6e05\u7a7a", "\u53d6\u6d88", new ClearHistoryConfirmListener(this)).show();
                break;
            default:
                break;
        }
    }
}
