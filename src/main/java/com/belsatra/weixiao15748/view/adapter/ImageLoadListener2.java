package com.belsatra.weixiao15748.view.adapter;

import android.graphics.Bitmap;

import com.belsatra.weixiao15748.controller.volley.z;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;

/**
 * Both callbacks are empty, so image load success and failure are ignored.
 */
class ImageLoadListener2 implements NetworkImageView.a {
	final CircleAdapter owner;
	
	ImageLoadListener2(CircleAdapter owner) {
		this.owner = owner;
	}
	
	public void a(Bitmap response) {
	}
	
	public void a(z error) {
	}
}
