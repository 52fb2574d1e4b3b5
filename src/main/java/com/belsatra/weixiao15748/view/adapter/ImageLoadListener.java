/*
 * Load listener given to the tag image in CircleAdapter; both callbacks have empty bodies, so a
 * load's success or failure starts no further action.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.graphics.Bitmap;

import com.android.volley.VolleyError;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;

class ImageLoadListener implements NetworkImageView.LoadListener {
	final CircleAdapter adapter;

	ImageLoadListener(CircleAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onImageLoaded(Bitmap bitmap) {

	}

	@Override
	public void onImageFailed(VolleyError e) {

	}
}
