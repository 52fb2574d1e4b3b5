/*
 * Opens the full-screen image pager for a tapped picture, first hiding the reply box if it is
 * showing, and passes the entry's URL array with the tapped index.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.view.customview.viewpager.ImagePagerActivity;

class ImageClickListener implements View.OnClickListener {
	final CircleAdapter owner;
	
	final String[] urls;
	
	final int index;
	
	ImageClickListener(CircleAdapter owner, String urls[], int i) {
		this.owner = owner;
		this.urls = urls;
		index = i;
	}
	
	public void onClick(View v) {
		if (owner.replyBox.getVisibility() == View.VISIBLE) {
			owner.replyBox.hide();
		}
		Intent i = new Intent(owner.context, ImagePagerActivity.class);
		i.putExtra("image_urls", urls);
		// index picks the starting picture in urls, e.g. 2 opens the third one.
		i.putExtra("image_index", index);
		owner.context.startActivity(i);
	}
}
