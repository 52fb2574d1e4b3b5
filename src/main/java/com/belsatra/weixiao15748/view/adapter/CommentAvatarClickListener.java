/*
 * Opens UserProfileActivity for the comment author whose uid WikiCommentAdapter bound to this
 * listener. It starts the activity from that adapter's context and passes the uid as a long extra.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.view.activity.me.UserProfileActivity;

class CommentAvatarClickListener implements View.OnClickListener {
	final WikiCommentAdapter adapter;
	final long userId;

	CommentAvatarClickListener(WikiCommentAdapter adapter, long userId) {
		this.adapter = adapter;
		this.userId = userId;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.context, UserProfileActivity.class);
		intent.putExtra("extra_uid_prifile", userId);
		adapter.context.startActivity(intent);
	}
}
