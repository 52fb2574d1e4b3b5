package com.belsatra.weixiao15748.view.customview.viewpager;

import android.view.View;

/**
 * The title bar's right button: deletes the shown local image, or saves the shown remote one.
 */
class DetailTaskListener implements View.OnClickListener {
	final ImagePagerActivity activity;

	DetailTaskListener(ImagePagerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.type == ImagePagerActivity.TYPE_LOCAL) {
			activity.deletedIndex = activity.pager.getCurrentItem();
			activity.confirmDelete();
		} else {
			activity.saveImage();
		}
	}
}
