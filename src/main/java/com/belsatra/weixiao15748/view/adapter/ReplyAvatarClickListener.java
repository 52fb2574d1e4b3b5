/*
 * Opens the profile screen for a reply's author on an avatar tap, passing the uid as an extra; a
 * uid of zero or below does nothing.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.view.activity.me.UserProfileActivity;

class ReplyAvatarClickListener implements View.OnClickListener {

	final ForumDetailAdapter adapter;
	final long uid;

	ReplyAvatarClickListener(ForumDetailAdapter adapter, long uid) {
		this.adapter = adapter;
		this.uid = uid;
	}

	@Override
	public void onClick(View v) {
		//跳转到个人资料
		if (uid > 0) {
			Intent intent = new Intent(adapter.context, UserProfileActivity.class);
			intent.putExtra("extra_uid_prifile", uid);
			adapter.context.startActivity(intent);
		}
	}
}
