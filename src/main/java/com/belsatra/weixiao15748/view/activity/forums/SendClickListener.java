/*
 * Opens ForumsSendActivity for a result with request code 0, so ForumsListActivity gets a result
 * when the composer finishes.
 */
package com.belsatra.weixiao15748.view.activity.forums;

import android.content.Intent;
import android.view.View;

class SendClickListener implements View.OnClickListener {
	final ForumsListActivity activity;

	SendClickListener(ForumsListActivity listActivity) {
		activity = listActivity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, ForumsSendActivity.class);
		activity.startActivityForResult(intent, 0);
	}
}
