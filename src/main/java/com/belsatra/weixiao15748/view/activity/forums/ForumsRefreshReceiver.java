/*
 * Reloads the forum list from page 0 on reply, delete or send broadcasts. For reply and send it
 * also adds one to the matching count label.
 */
package com.belsatra.weixiao15748.view.activity.forums;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.controller.utils.LogUtils;

class ForumsRefreshReceiver extends BroadcastReceiver {

	final ForumsListActivity activity;

	ForumsRefreshReceiver(ForumsListActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		LogUtils.d("refresh", "action :" + action);
		if ("action_refresh_reply".equals(action)
				|| MyForumsListActivity.DELETE_ACTION.equals(action)
				|| "action_refresh_send".equals(action)) {
			// Shows the loading layout; ForumsLoadCallback hides it again when the reload ends.
			activity.loadingLayout.setVisibility(View.VISIBLE);
			activity.requestList(0);
		}
		if ("action_refresh_reply".equals(action)) {
			// The count is read back from the label text, so the label must hold a plain integer;
			// e.g. "4" becomes "5".
			int totals = Integer.parseInt((String) activity.replyCountView.getText());
			totals++;
			activity.replyCountView.setText(String.valueOf(totals));
		} else if ("action_refresh_send".equals(action)) {
			int totals = Integer.parseInt((String) activity.sendCountView.getText());
			totals++;
			activity.sendCountView.setText(String.valueOf(totals));
		}
	}

}
