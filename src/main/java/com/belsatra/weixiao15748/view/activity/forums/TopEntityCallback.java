/*
 * When its request completes, shows the topic's voice in the given header holder through
 * showTopVoice. The result object is ignored, so the same call happens on success and on failure.
 */
package com.belsatra.weixiao15748.view.activity.forums;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.model.jentity.ForumsTopEntity;

class TopEntityCallback implements ResultCallback {
	final ForumsDetailActivity activity;
	final ForumsDetailActivity.HeaderHolder holder;
	final ForumsTopEntity entity;

	TopEntityCallback(ForumsDetailActivity detailActivity,
			ForumsDetailActivity.HeaderHolder listener, ForumsTopEntity topEntity) {
		activity = detailActivity;
		holder = listener;
		entity = topEntity;
	}

	@Override
	public void onCallback(Object object) {
		activity.showTopVoice(holder, entity);
	}
}
