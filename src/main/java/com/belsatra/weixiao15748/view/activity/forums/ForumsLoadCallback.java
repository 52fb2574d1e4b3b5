/*
 * Finishes a forum-list page load. It hides the loading layout and ends the refresh whatever the
 * outcome, then binds the data for the requested page or shows a network error.
 */
package com.belsatra.weixiao15748.view.activity.forums;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ForumsEntity;

class ForumsLoadCallback implements ResultCallback {

	final ForumsListActivity activity;
	final int page;

	ForumsLoadCallback(ForumsListActivity activity, int page) {
		this.activity = activity;
		this.page = page;
	}

	@Override
	public void onCallback(Object data) {
		activity.loadingLayout.setVisibility(View.GONE);
		activity.finishRefresh();
		if (data != null) {
			activity.bindList((ForumsEntity) data, page);
		} else {
			ToastUtils.showShortCustomRes(R.string.network_or_server_error);
		}
		// Footer visibility is recomputed even after a failure, from whatever forumsList now
		// holds.
		activity.listView.setFooterVisibility(activity.forumsList);
	}

}
