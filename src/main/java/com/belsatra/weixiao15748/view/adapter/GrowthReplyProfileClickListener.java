/*
 * Opens the profile of the user whose name span was tapped, reading the uid from the view tag set
 * by ReplyLinkSpan.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.view.activity.me.UserProfileActivity;

class GrowthReplyProfileClickListener implements View.OnClickListener {
	final GrowthReplyAdapter adapter;
	
	GrowthReplyProfileClickListener(GrowthReplyAdapter replyAdapter) {
		super();
		this.adapter = replyAdapter;
	}
	@Override
	public void onClick(final View v) {
		long touserid = (Long)v.getTag();
		Intent intent = new Intent(adapter.context, UserProfileActivity.class);
		// If the profile screen is already in the task, the activities above it are closed.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtra("extra_uid_prifile", touserid);
		adapter.context.startActivity(intent);
	}
}
