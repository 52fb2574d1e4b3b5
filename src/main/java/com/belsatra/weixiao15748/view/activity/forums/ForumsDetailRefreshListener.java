/*
 * Drives reply paging for the detail screen's pull-to-refresh list: refresh restarts from offset
 * 0, and load-more works out the next offset from what is already held.
 */
package com.belsatra.weixiao15748.view.activity.forums;

import com.belsatra.weixiao15748.controller.media.AudioPlayer;
import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

class ForumsDetailRefreshListener implements XListView.XListViewListener {
	final ForumsDetailActivity activity;

	ForumsDetailRefreshListener(ForumsDetailActivity detailActivity) {
		activity = detailActivity;
	}

	@Override
	public void onRefresh() {
		// Locally added replies and any playing audio are dropped before the reload.
		activity.tempReplies.clear();
		AudioPlayer.getInstance().stopPlayback();
		activity.requestReplies(0);
	}

	@Override
	public void onLoadMore() {
		int startIndex = 0;
		if (activity.replyList != null) {
			startIndex += activity.replyList.size();
		}
		// In descending order, locally posted replies also count toward the offset: 20 loaded plus
		// 1 posted requests 21, while ascending order requests 20.
		if (activity.isDescOrder && activity.tempReplies != null) {
			startIndex += activity.tempReplies.size();
		}
		activity.requestReplies(startIndex);
	}
}
