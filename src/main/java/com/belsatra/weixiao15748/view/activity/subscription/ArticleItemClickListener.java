/*
 * Opens the article viewer when a row in the subscription article list is tapped, passing the
 * article's number, title and aid plus the subscription name as intent extras.
 */
package com.belsatra.weixiao15748.view.activity.subscription;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class ArticleItemClickListener implements AdapterView.OnItemClickListener {
	final SubscriptionArticleListActivity activity;
	
	ArticleItemClickListener(SubscriptionArticleListActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> av, View v, int position, long id) {
		// Indexes articles by the row id, not the position, so the adapter's item ids must equal
		// indexes into activity.articles.
		int index = (int)id;
		Intent intent = new Intent(activity, SubscriptionViewArticleActivity.class);
		intent.putExtra("number", activity.articles.get(index).number);
		intent.putExtra("name", activity.subscriptionName);
		intent.putExtra("title", activity.articles.get(index).title);
		intent.putExtra("aid", activity.articles.get(index).aid);
		activity.startActivity(intent);
	}
}
