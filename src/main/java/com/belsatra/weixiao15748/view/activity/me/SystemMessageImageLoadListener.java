/*
 * Watches the loading of a system message picture into the detail activity's picView. It makes the
 * picture tappable only once loading succeeds, by attaching a SystemMessageImageClickListener that
 * reads this object's fields.
 */
package com.belsatra.weixiao15748.view.activity.me;

import android.graphics.Bitmap;

import com.android.volley.VolleyError;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;
import com.belsatra.weixiao15748.model.jentity.SystemMessageEntity;

class SystemMessageImageLoadListener implements NetworkImageView.LoadListener {

	final SystemMessageDetailActivity activity;
	final SystemMessageEntity entity;
	
	SystemMessageImageLoadListener(SystemMessageDetailActivity activity, SystemMessageEntity entity) {
		this.activity = activity;
		this.entity = entity;
	}
	
	@Override
	public void onImageLoaded(Bitmap bm) {
		activity.picView.setOnClickListener(new SystemMessageImageClickListener(this));
	}

	/**
	 * A failed load never attaches the click listener, so the picture does not open the pager.
	 */
	@Override
	public void onImageFailed(VolleyError error) {
		
	}
}
