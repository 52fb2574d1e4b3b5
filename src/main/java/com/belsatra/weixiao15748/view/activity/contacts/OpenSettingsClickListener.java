/*
 * Opens the settings screen that matches the chat. A friendId of 0 goes to
 * GroupChatSettingActivity for result under REQUEST_EXIT, with gid, cid and position. Any other
 * friendId opens MsgSettingActivity. Both paths hide the keyboard afterwards.
 */
package com.belsatra.weixiao15748.view.activity.contacts;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.view.activity.BaseActivity;

class OpenSettingsClickListener implements View.OnClickListener {
    final MessageActivity activity;

    OpenSettingsClickListener(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        if (this.activity.friendId == 0) {
            intent = new Intent(this.activity, GroupChatSettingActivity.class);
            intent.putExtra("gid", this.activity.groupId);
            intent.putExtra("cid", this.activity.chatId);
            intent.putExtra("position", this.activity.position);
            this.activity.startActivityForResult(intent, MessageActivity.REQUEST_EXIT);
            BaseActivity.hideSoftKeyBoard(this.activity);
            return;
        }
        intent = new Intent(this.activity, MsgSettingActivity.class);
        intent.putExtra("friendId", this.activity.friendId);
        // The extra key is sid, but the value is the activity's sessionId, the same field the
        // message loaders pass as the session.
        intent.putExtra("sid", this.activity.sessionId);
        intent.putExtra("position", this.activity.position);
        this.activity.startActivity(intent);
        BaseActivity.hideSoftKeyBoard(this.activity);
    }
}
