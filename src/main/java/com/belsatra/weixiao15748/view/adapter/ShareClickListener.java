/*
 * Opens an entry's share page when tapped: WebViewActivity is started with the entry's shareUrl
 * under "url", its shareSnapshot and shareContent under keys of the same names, and
 * fromCircleShare set to true.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.model.jentity.CircleItemEntity;
import com.belsatra.weixiao15748.view.activity.other.WebViewActivity;

class ShareClickListener implements View.OnClickListener {
	
	final CircleAdapter owner;
	
	final CircleItemEntity item;
	
	ShareClickListener(CircleAdapter owner, CircleItemEntity item) {
		this.owner = owner;
		this.item = item;
	}
	
	public void onClick(View v) {
		Intent intent = new Intent(owner.context, WebViewActivity.class);
		intent.putExtra("url", item.shareUrl);
		intent.putExtra("shareSnapshot", item.shareSnapshot);
		intent.putExtra("shareContent", item.shareContent);
		intent.putExtra("fromCircleShare", true);
		owner.context.startActivity(intent);
	}
}
