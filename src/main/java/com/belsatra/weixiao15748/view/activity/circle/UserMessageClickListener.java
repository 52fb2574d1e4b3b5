/*
 * Opens the circle message list from the user circle screen. It then clears the unread count,
 * hides the new-message icon, marks type 0L read and notifies the explore tab.
 */
package com.belsatra.weixiao15748.view.activity.circle;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.RedDotManager;

class UserMessageClickListener implements View.OnClickListener {
	final CircleUserActivity activity;

	UserMessageClickListener(CircleUserActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, CircleMessageListActivity.class);
		intent.putExtra("title", activity.getString(R.string.circle_messages));
		activity.startActivity(intent);
		// Requires footprints and its profile to be loaded before the click.
		activity.footprints.profile.messageCount = 0;
		activity.setIconNewVisible(View.GONE);

		RedDotManager.getInstance().markTypeRead(0L);
		// The explore tab is notified after the red dot has been cleared.
		activity.notifyExploreTabNew();
	}
}
