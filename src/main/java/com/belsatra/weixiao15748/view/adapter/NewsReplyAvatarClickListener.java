/*
 * Opens UserProfileActivity for a reply's author when the avatar is tapped, passing the uid as an
 * extra and starting it from the adapter's context. Uids of zero or less are ignored, so no
 * profile opens for them.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.view.activity.me.UserProfileActivity;

class NewsReplyAvatarClickListener implements View.OnClickListener {
    final NewsReplyAdapter outerAdapter;
    final long uid;

    NewsReplyAvatarClickListener(NewsReplyAdapter newsReplyAdapter, long uid) {
        this.outerAdapter = newsReplyAdapter;
        this.uid = uid;
    }

    @Override
    public void onClick(View v) {
        if (uid > 0) {
            Intent intent = new Intent(this.outerAdapter.context, UserProfileActivity.class);
            intent.putExtra("extra_uid_prifile", uid);
            this.outerAdapter.context.startActivity(intent);
        }
    }
}
