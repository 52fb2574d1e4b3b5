/*
 * Opens the profile screen for the user whose id is stored as a Long in the clicked view's tag,
 * where ReplySpan puts it.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.belsatra.weixiao15748.view.activity.me.UserProfileActivity;

class UserAvatarClickListener implements OnClickListener {
	final CircleDetailAdapter adapter;
	UserAvatarClickListener(CircleDetailAdapter adapter) { this.adapter = adapter; }

	@Override
	public void onClick(View v) {
		// Unboxing fails if the tag is null or not a Long, so the tag must be set before this
		// listener runs.
		long uid = (Long)v.getTag();
		Intent intent = new Intent(adapter.context, UserProfileActivity.class);
		// If a profile screen is already in the task, the activities above it are closed instead
		// of another being stacked on top.
		intent.setFlags(
				Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtra("extra_uid_prifile", uid);
		adapter.context.startActivity(intent);
	}
}
