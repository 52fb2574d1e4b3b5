package com.belsatra.weixiao15748.controller.volley.toolbox;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;

/**
 * Loads network images through the shared queue into its own cache.
 */
public class PhotoLoader extends ImageLoader {
	public PhotoLoader(RequestQueue queue, ImageCache cache) {
		super(queue, cache);
	}
}
