/*
 * Opens DepartMentDetailActivity for the current chat with its cid, gid, title and type 0. It is
 * started for result with MessageActivity.REQUEST_CLOSE_ALL, so the reply returns to
 * MessageActivity under that code.
 */
package com.belsatra.weixiao15748.view.activity.contacts;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.view.activity.department.DepartMentDetailActivity;

class OpenDepartmentClickListener implements View.OnClickListener {
    final MessageActivity activity;

    OpenDepartmentClickListener(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.activity, DepartMentDetailActivity.class);
        intent.putExtra("cid", this.activity.chatId);
        intent.putExtra("gid", this.activity.groupId);
        intent.putExtra("title", this.activity.title);
        intent.putExtra("type", 0);
        this.activity.startActivityForResult(intent, MessageActivity.REQUEST_CLOSE_ALL);
    }
}
