package com.belsatra.weixiao15748.controller.volley;

import com.android.volley.VolleyError;

/**
 * Image load failure handed to NetworkImageView.LoadListener listeners; wraps the Volley error.
 */
public class ImageLoadError extends VolleyError {
	public ImageLoadError(VolleyError cause) {
		super(cause);
	}
}
