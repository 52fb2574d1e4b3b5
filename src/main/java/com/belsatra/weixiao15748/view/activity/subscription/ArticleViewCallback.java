/*
 * Forwards the loaded article result, whatever its type, to the viewing activity's
 * onArticleLoaded, so the request code needs no reference to the activity's type.
 */
package com.belsatra.weixiao15748.view.activity.subscription;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;

class ArticleViewCallback implements ResultCallback {
	final SubscriptionViewArticleActivity activity;
	
	ArticleViewCallback(SubscriptionViewArticleActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onCallback(Object result) {
		activity.onArticleLoaded(result);
	}
}
