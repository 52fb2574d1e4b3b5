/*
 * Hides the article viewer's loading layout when the callback fires; the result is ignored, so the
 * layout is hidden whatever the request returned.
 */
package com.belsatra.weixiao15748.view.activity.subscription;

import android.view.View;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;

class ArticleViewHideCallback implements ResultCallback {
	final SubscriptionViewArticleActivity activity;
	
	ArticleViewHideCallback(SubscriptionViewArticleActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onCallback(Object result) {
		activity.loadingLayout.setVisibility(View.GONE);
	}
}
