/*
 * Opens WikiDetailActivity from the WikiPostListAdapter's context for the tapped post, passing its
 * tid as the extra_wiki_detail_id String. A new instance is bound on each getView, so the tid
 * matches the displayed row.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.model.jentity.WikiHomeEntity;
import com.belsatra.weixiao15748.view.activity.wiki.WikiDetailActivity;

class WikiHomeItemClickListener implements View.OnClickListener {
	final WikiPostListAdapter adapter;
	final WikiHomeEntity entity;

	WikiHomeItemClickListener(WikiPostListAdapter adapter, WikiHomeEntity entity) {
		this.adapter = adapter;
		this.entity = entity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.context, WikiDetailActivity.class);
		intent.putExtra("extra_wiki_detail_id", entity.getTid());
		adapter.context.startActivity(intent);
	}
}
