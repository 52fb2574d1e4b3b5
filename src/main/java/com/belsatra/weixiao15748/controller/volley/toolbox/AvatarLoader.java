package com.belsatra.weixiao15748.controller.volley.toolbox;

import com.android.volley.RequestQueue;

/**
 * Decodes local image files (a just-sent picture, a non-http image); built with a cache that keeps
 * nothing.
 */
public class AvatarLoader extends BitmapLoader {
	public AvatarLoader(RequestQueue queue, ImageCache cache) {
		super(queue, cache);
	}
}
