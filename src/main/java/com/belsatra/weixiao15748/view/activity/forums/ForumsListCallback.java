/*
 * Handles one page of threads for MyForumsListActivity. It hides the loading view and ends the
 * refresh animations, then passes the result and the requested offset to onForumsLoaded, or toasts
 * a network error when the result is null.
 */
package com.belsatra.weixiao15748.view.activity.forums;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ForumsEntity;

class ForumsListCallback implements ResultCallback {
	final MyForumsListActivity activity;
	final int position;

	ForumsListCallback(MyForumsListActivity listActivity, int loadPosition) {
		activity = listActivity;
		position = loadPosition;
	}

	@Override
	public void onCallback(Object object) {
		activity.loadingView.setVisibility(View.GONE);
		activity.stopRefreshing();
		if (object != null) {
			activity.onForumsLoaded((ForumsEntity) object, position);
		} else {
			ToastUtils.showShortCustomRes(R.string.network_or_server_error);
		}
		// Runs on both branches so the footer matches the list as it stands after the update.
		activity.listView.setFooterVisibility(activity.forumsList);
	}
}
