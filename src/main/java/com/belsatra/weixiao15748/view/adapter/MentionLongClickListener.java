/*
 * Long-pressing a group member's avatar adds their name as a mention in the adapter's message
 * input, at most once per 3000 ms across all rows; the press is always consumed.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.view.View;

import com.belsatra.weixiao15748.model.jentity.UserProfileMiniEntity;

class MentionLongClickListener implements View.OnLongClickListener {
	private final GroupMessageAdapter adapter;
	private final UserProfileMiniEntity profile;

	MentionLongClickListener(GroupMessageAdapter adapter, UserProfileMiniEntity profile) {
		this.adapter = adapter;
		this.profile = profile;
	}

	@Override
	public boolean onLongClick(View v) {
		long now = System.currentTimeMillis();
		if (now > (adapter.lastMentionTime + 3000)) {
			adapter.lastMentionTime = now;
			if (adapter.messageInput != null)
				adapter.messageInput.addMention(profile.name);
		}
		return true;
	}
}
