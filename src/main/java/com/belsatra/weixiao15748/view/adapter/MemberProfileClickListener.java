/*
 * Opens UserProfileActivity when a member's avatar is tapped. It passes the uid captured at bind
 * time as the long extra "extra_uid_prifile" and starts the activity from the adapter's context.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.view.activity.me.UserProfileActivity;

class  MemberProfileClickListener implements View.OnClickListener {
    final MemberAdapter adapter;
    final long userId;

    MemberProfileClickListener(MemberAdapter adapter, long userid) {
        this.adapter = adapter;
        this.userId = userid;
    }

    @Override
    public void onClick(View v) {
        // No FLAG_ACTIVITY_NEW_TASK is set, so Android only allows this start when the adapter's
        // context is an Activity.
        Intent intent = new Intent(adapter.context, UserProfileActivity.class);
        intent.putExtra("extra_uid_prifile", userId);
        adapter.context.startActivity(intent);
    }
}
