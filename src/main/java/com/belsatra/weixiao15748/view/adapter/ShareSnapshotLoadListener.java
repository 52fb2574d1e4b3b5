/*
 * Implements NetworkImageView.LoadListener for a CircleAdapter; both handlers have empty bodies,
 * so neither a loaded bitmap nor a load error changes anything here.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.graphics.Bitmap;

import com.belsatra.weixiao15748.controller.volley.ImageLoadError;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;

class ShareSnapshotLoadListener implements NetworkImageView.LoadListener {
	final CircleAdapter owner;
	
	ShareSnapshotLoadListener(CircleAdapter owner) {
		this.owner = owner;
	}
	
	public void onImageLoaded(Bitmap response) {
	}
	
	public void onImageFailed(ImageLoadError error) {
	}
}
