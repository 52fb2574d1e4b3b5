/*
 * Click listener that opens UserProfileActivity for one contact's uid, starting it from the owning
 * adapter's context.
 */
package com.belsatra.weixiao15748.view.customview.sortlistview;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.view.activity.me.UserProfileActivity;

class AvatarClickListener implements View.OnClickListener {
    final ContactListAdapter adapter;
    final long uid;

    AvatarClickListener(ContactListAdapter adapter, long uid) {
        this.adapter = adapter;
        this.uid = uid;
    }

    @Override
    public void onClick(View v) {
        // A uid of zero or below opens nothing, so rows without a real user stay inert.
        if (uid > 0) {
            Intent intent = new Intent(adapter.context, UserProfileActivity.class);
            intent.putExtra("extra_uid_prifile", uid);
            adapter.context.startActivity(intent);
        }
    }
}
