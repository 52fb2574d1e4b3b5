package com.belsatra.weixiao15748.controller.volley;

import com.android.volley.VolleyError;

/**
 * Image load failure handed to NetworkImageView.a listeners; wraps the Volley error.
 */
public class z extends VolleyError {
	public z(VolleyError cause) {
		super(cause);
	}
}
