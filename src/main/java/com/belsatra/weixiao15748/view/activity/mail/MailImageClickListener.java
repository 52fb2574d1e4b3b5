/*
 * Opens a full-screen pager over a mail's images, starting at the tapped one.
 */
package com.belsatra.weixiao15748.view.activity.mail;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.view.customview.viewpager.ImagePagerActivity;

class MailImageClickListener implements View.OnClickListener {

	final MailDetailActivity activity;
	/**
	 * The array holds every image URL of the mail, and imageIndex is this view's position in it,
	 * so one listener is built per thumbnail.
	 */
	final String[] imageUrls;
	final int imageIndex;

	MailImageClickListener(MailDetailActivity activity, String[] imageUrls, int imageIndex) {
		this.activity = activity;
		this.imageUrls = imageUrls;
		this.imageIndex = imageIndex;
	}

	@Override
	public void onClick(View view) {

		Intent intent = new Intent(activity, ImagePagerActivity.class);
		// ImagePagerActivity receives the URL array and the start index under these two keys.
		intent.putExtra("image_urls", imageUrls);
		intent.putExtra("image_index", imageIndex);
		activity.startActivity(intent);
	}
}
