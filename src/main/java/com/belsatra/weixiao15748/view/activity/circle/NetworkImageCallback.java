/*
 * Image load listener for the post screen. Both its success hook and its failure hook are empty,
 * so a load has no further effect here.
 */
package com.belsatra.weixiao15748.view.activity.circle;

import android.graphics.Bitmap;

import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;

class NetworkImageCallback implements NetworkImageView.LoadListener {
	final CirclePostActivity activity;
		
	NetworkImageCallback(CirclePostActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onImageLoaded(Bitmap bitmap) {
	}

	@Override
	public void onImageFailed(com.belsatra.weixiao15748.controller.volley.ImageLoadError err) {
	}
}
