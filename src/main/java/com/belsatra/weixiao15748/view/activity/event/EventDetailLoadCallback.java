/*
 * Receives the comment-list reply for EventDetailActivity. It hides loading, shows the comment
 * list and re-enables the tabs, then calls refreshComments. A non-null ArrayList goes to
 * showComments; null shows a network error toast. Last, it sets the list footer from the
 * activity's comments.
 */
package com.belsatra.weixiao15748.view.activity.event;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;

import java.util.ArrayList;

class EventDetailLoadCallback implements ResultCallback {
    final EventDetailActivity activity;

	EventDetailLoadCallback(EventDetailActivity activity) {
        this.activity = activity;
    }

    @Override
	public void onCallback(Object object) {
		activity.loadingLayout.setVisibility(View.GONE);
		activity.commentList.setVisibility(View.VISIBLE);
		activity.setTabsEnabled(true);
		activity.refreshComments();
		if (object != null)
			activity.showComments((ArrayList) object);
		else {
			ToastUtils.showShortCustomRes(R.string.network_or_server_error);
		}
		activity.commentList.setFooterVisibility(activity.comments);
	}

}
