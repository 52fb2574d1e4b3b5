/*
 * Opens the full-screen image pager for a system message's picture. It reaches the activity and
 * the message through the load listener that installed it.
 */
package com.belsatra.weixiao15748.view.activity.me;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.view.customview.viewpager.ImagePagerActivity;

class SystemMessageImageClickListener implements View.OnClickListener {

	final SystemMessageImageLoadListener outer;
	
	SystemMessageImageClickListener(SystemMessageImageLoadListener outer) {
		this.outer = outer;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(outer.activity, ImagePagerActivity.class);
        // A one-element URL array is built so the pager, which takes a URL list, shows only this
        // picture.
        String[] imageUrls = new String[1];
        imageUrls[0] = outer.entity.action_message.pic;
        intent.putExtra("image_urls", imageUrls);
        intent.putExtra("image_index", -1);
        outer.activity.startActivity(intent);
	}
}
