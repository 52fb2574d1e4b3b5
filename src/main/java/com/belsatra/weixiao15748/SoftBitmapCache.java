/*
 * Volley image cache wrapping an LRU map of soft bitmap references; it behaves like
 * LruSoftBitmapCache and is the instance MainApplication shares across three loaders.
 */
package com.belsatra.weixiao15748;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

import com.android.volley.toolbox.ImageLoader;

import java.lang.ref.SoftReference;

class SoftBitmapCache implements ImageLoader.ImageCache {
	final MainApplication application;
	final LruCache cache;

	SoftBitmapCache(MainApplication application, LruCache cache) {
		this.application = application;
		this.cache = cache;
	}

	@Override
	public void putBitmap(String url, Bitmap bitmap) {
		cache.put(url, new SoftReference<Bitmap>(bitmap));
	}

	@Override
	public Bitmap getBitmap(String url) {
		SoftReference<Bitmap> ref = (SoftReference<Bitmap>) cache.get(url);
		// Null for an absent URL or a bitmap already reclaimed.
		return (ref == null) ? null : ref.get();
	}
}
