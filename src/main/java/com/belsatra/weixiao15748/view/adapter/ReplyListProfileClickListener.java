/*
 * Opens the profile screen of the user whose id is in the clicked view's tag, as set by
 * TagClickSpan. FLAG_ACTIVITY_CLEAR_TOP is set on the intent.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.view.activity.me.UserProfileActivity;

class ReplyListProfileClickListener implements View.OnClickListener {
    final ReplyListAdapter adapter;

    ReplyListProfileClickListener(ReplyListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The tag must be a Long. Unboxing throws on a null tag, and the cast fails on any other
        // type.
        long tag = (Long) v.getTag();
        Intent intent = new Intent(adapter.context, UserProfileActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("extra_uid_prifile", tag);
        adapter.context.startActivity(intent);
    }
}
