/*
 * Click handler that opens UserProfileActivity for one user id, using the owning
 * MyForumsListAdapter's context to build and start the intent.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.view.activity.me.UserProfileActivity;

class MyForumsUserClickListener implements View.OnClickListener {
    final MyForumsListAdapter adapter;
    final long uid;

    MyForumsUserClickListener(MyForumsListAdapter adapter, long uid) {
        this.adapter = adapter;
        this.uid = uid;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, UserProfileActivity.class);
        // The uid goes in as a long extra, so the profile screen must read it as a long.
        intent.putExtra("extra_uid_prifile", uid);
        adapter.context.startActivity(intent);
    }
}
