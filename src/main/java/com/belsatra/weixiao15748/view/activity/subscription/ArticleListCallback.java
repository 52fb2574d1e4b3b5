/*
 * Carries the offset and subscription id of one article-list request, so that when the result
 * arrives onArticlesLoaded can tell which page and which subscription it belongs to.
 */
package com.belsatra.weixiao15748.view.activity.subscription;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;

class ArticleListCallback implements ResultCallback {
	final SubscriptionArticleListActivity activity;
	final int offset;
	final long subscriptionId;
	
	ArticleListCallback(SubscriptionArticleListActivity activity, int offset, long subscriptionId) {
		this.activity = activity;
		this.offset = offset;
		this.subscriptionId = subscriptionId;
	}
	
	@Override
	public void onCallback(Object result) {
		activity.onArticlesLoaded(offset, subscriptionId, result);
	}
}
