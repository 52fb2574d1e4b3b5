/*
 * Volley image cache that stores nothing and misses on every lookup, so loaders using it keep no
 * in-memory bitmaps.
 */
package com.belsatra.weixiao15748;

import android.graphics.Bitmap;

import com.android.volley.toolbox.ImageLoader;

class NoOpBitmapCache implements ImageLoader.ImageCache {
	final MainApplication application;

	NoOpBitmapCache(MainApplication application) {
		this.application = application;
	}

	@Override
	public void putBitmap(String url, Bitmap bitmap) {
		return;
	}

	@Override
	public Bitmap getBitmap(String url) {
		return null;
	}

}
