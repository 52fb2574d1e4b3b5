package com.belsatra.weixiao15748.controller.volley.toolbox;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;

/**
 * Loads network images through the shared queue into its own cache.
 */
public class ThumbnailLoader extends ImageLoader {
	public ThumbnailLoader(RequestQueue queue, ImageCache cache) {
		super(queue, cache);
	}
}
