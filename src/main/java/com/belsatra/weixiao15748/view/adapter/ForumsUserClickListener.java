/*
 * Click handler that opens UserProfileActivity for one user id, using the owning adapter's context
 * to build and start the intent.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.view.activity.me.UserProfileActivity;

class ForumsUserClickListener implements View.OnClickListener {
    final ForumsListAdapter adapter;
    final long uid;

    ForumsUserClickListener(ForumsListAdapter adapter, long uid) {
        this.adapter = adapter;
        this.uid = uid;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, UserProfileActivity.class);
        // putExtra stores the uid as a long, so the reader must fetch it as a long.
        intent.putExtra("extra_uid_prifile", uid);
        adapter.context.startActivity(intent);
    }
}
