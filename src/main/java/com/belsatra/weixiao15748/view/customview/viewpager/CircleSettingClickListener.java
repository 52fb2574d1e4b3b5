package com.belsatra.weixiao15748.view.customview.viewpager;

import com.belsatra.weixiao15748.controller.utils.FileUtils;

/**
 * Saves the shown image from the cache into the gallery (off the UI thread) and posts the save
 * status to the activity's handler.
 */
class CircleSettingClickListener implements Runnable {
	final ImagePagerActivity activity;

	CircleSettingClickListener(ImagePagerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		String url = activity.urls[activity.pager.getCurrentItem()];
		// Saving from the pager overwrites an image of the same name.
		int status = FileUtils.saveFile(FileUtils.getLocalPathForUrl(url), true);
		activity.handler.sendMessage(activity.handler.obtainMessage(status));
	}
}
