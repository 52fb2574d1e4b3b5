/*
 * Opens a feed entry's linked page in KnowledgeWebActivity when tapped.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.model.jentity.CircleItemEntity;
import com.belsatra.weixiao15748.view.activity.other.KnowledgeWebActivity;

class KnowledgeClickListener implements View.OnClickListener {
	
	final CircleAdapter owner;

	final CircleItemEntity item;

	KnowledgeClickListener(CircleAdapter owner, CircleItemEntity item) {
		this.owner = owner;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(this.owner.context, KnowledgeWebActivity.class);
		// The entry's mistakes.url gets "&" plus the common query appended, so it must already
		// hold a query string, e.g. "page?id=5" becomes "page?id=5&" followed by the common query.
		intent.putExtra("url",
				this.item.mistakes.url + "&" + AppConstants.buildCommonQuery());
		this.owner.context.startActivity(intent);
	}
}
