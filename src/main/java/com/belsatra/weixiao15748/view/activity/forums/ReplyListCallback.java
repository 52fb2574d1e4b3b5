/*
 * Receives a page of replies for ForumsDetailActivity. It hides the loading layout and ends the
 * refresh, then stores the result, enables load-more only while posts.hasNext is true, and binds
 * the page at the requested offset. A null result gives a network-error toast.
 */
package com.belsatra.weixiao15748.view.activity.forums;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ForumsReplyListEntity;

class ReplyListCallback implements ResultCallback {
	final ForumsDetailActivity activity;
	final int position;

	ReplyListCallback(ForumsDetailActivity detailActivity, int index) {
		activity = detailActivity;
		position = index;
	}

	@Override
	public void onCallback(Object object) {
		activity.loadingLayout.setVisibility(View.GONE);
		activity.finishRefresh();
		if (object != null) {
			activity.replyListEntity = (ForumsReplyListEntity) object;
			activity.listView.setPullLoadEnable(activity.replyListEntity.posts.hasNext);
			activity.bindReplyList(activity.replyListEntity, position);
		} else {
			ToastUtils.showShortCustomRes(R.string.network_or_server_error);
		}
	}

}
