/*
 * Opens the image pager for a reply's picture, passing a one-element URL array and an index of -1.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.model.jentity.ForumsReplyEntity;
import com.belsatra.weixiao15748.view.customview.viewpager.ImagePagerActivity;

class ReplyImageClickListener implements View.OnClickListener {

	final ForumDetailAdapter adapter;
	final ForumsReplyEntity entity;

	ReplyImageClickListener(ForumDetailAdapter adapter, ForumsReplyEntity entity) {
		this.adapter = adapter;
		this.entity = entity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.context, ImagePagerActivity.class);
		// The URL is read from the entity at tap time, so it reflects the entity's current pic.
		intent.putExtra("image_urls", new String[]{entity.pic});
		intent.putExtra("image_index", -1);
		adapter.context.startActivity(intent);
	}
}
