/*
 * Opens the image pager for a profile picture, passing a one-element URL array built from the
 * given url.
 */
package com.belsatra.weixiao15748.view.activity.me;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.view.customview.viewpager.ImagePagerActivity;

class UserProfileImageClickListener implements View.OnClickListener {

	final UserProfileActivity activity;
	final String url;
	
	UserProfileImageClickListener(UserProfileActivity activity, String url) {
		this.activity = activity;
		this.url = url;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, ImagePagerActivity.class);
        String[] imageUrls = new String[1];
        // The original=1 parameter is appended with an ampersand, so url must already carry a
        // query string.
        imageUrls[0] = url + "&original=1";
        intent.putExtra("image_urls", imageUrls);
        intent.putExtra("image_index", -1);
        activity.startActivity(intent);
	}
	
}
