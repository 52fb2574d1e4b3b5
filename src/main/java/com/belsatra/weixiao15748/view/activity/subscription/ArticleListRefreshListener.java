/*
 * Turns the pull-down and pull-up gestures on the article list into loadArticles calls for the
 * activity's current subscription number.
 */
package com.belsatra.weixiao15748.view.activity.subscription;

import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

class ArticleListRefreshListener implements XListView.XListViewListener {
	final SubscriptionArticleListActivity activity;
	
	ArticleListRefreshListener(SubscriptionArticleListActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onRefresh() {
		activity.loadArticles(0, activity.subscriptionNumber);
	}

	@Override
	public void onLoadMore() {
		// The next page starts after the rows already held, e.g. 20 loaded gives offset 20; with
		// no list yet it asks for the first page.
		int offset = (activity.articles == null) ? 0 : activity.articles.size();
		activity.loadArticles(offset, activity.subscriptionNumber);
	}
}
