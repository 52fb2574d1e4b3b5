/*
 * Opens the article viewer's share dialog when the view it is attached to is clicked.
 */
package com.belsatra.weixiao15748.view.activity.subscription;

import android.view.View;

class ArticleViewClickListener implements View.OnClickListener {
	final SubscriptionViewArticleActivity activity;
	
	ArticleViewClickListener(SubscriptionViewArticleActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.showShareDialog();
	}
}
