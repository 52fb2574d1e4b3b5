/*
 * Opens the user profile screen for the uid that ReplyClickSpan put in the clicked view's tag. The
 * cast unboxes that tag, so it must be a Long. FLAG_ACTIVITY_CLEAR_TOP removes the activities
 * above an existing profile activity instead of stacking another one on top.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.view.activity.me.UserProfileActivity;

class SpaceReplyAvatarClickListener implements View.OnClickListener {
    final SpaceReplyAdapter adapter;

    SpaceReplyAvatarClickListener(SpaceReplyAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        long uid = (long) v.getTag();
        Intent intent = new Intent(adapter.context, UserProfileActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("extra_uid_prifile", uid);
        adapter.context.startActivity(intent);
    }
}
