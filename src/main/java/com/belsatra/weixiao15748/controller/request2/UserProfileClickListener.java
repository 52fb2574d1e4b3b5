/*
 * Click handler that opens UserProfileActivity for the stored user id and session id. The activity
 * is started from the application context, not from the clicked view's context.
 */
package com.belsatra.weixiao15748.controller.request2;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.view.activity.me.UserProfileActivity;

final class UserProfileClickListener implements View.OnClickListener {

	final long userId;
	final String sessionId;

	UserProfileClickListener(long userId, String sessionId) {
		this.userId = userId;
		this.sessionId = sessionId;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(MainApplication.getContext(), UserProfileActivity.class);
		intent.setFlags(335544320);
		// UserProfileActivity can find these values only under these exact key strings, spelled as
		// written. userId is stored as a long.
		intent.putExtra("extra_uid_prifile", this.userId);
		intent.putExtra("sid", this.sessionId);
		MainApplication.getContext().startActivity(intent);
	}

}
