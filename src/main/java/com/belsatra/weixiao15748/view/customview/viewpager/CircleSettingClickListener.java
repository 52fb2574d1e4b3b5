package com.belsatra.weixiao15748.view.customview.viewpager;

import com.belsatra.weixiao15748.controller.utils.FileUtils;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Fetches the shown image and saves it into the gallery (off the UI thread) and posts the save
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
		String path = FileUtils.getLocalPathForUrl(url);
		// The pager holds the picture in memory only, so it is fetched to disk first.
		try (InputStream in = new URL(url).openStream(); FileOutputStream out = new FileOutputStream(path)) {
			byte[] buffer = new byte[8192];
			for (int n; (n = in.read(buffer)) > 0; ) {
				out.write(buffer, 0, n);
			}
		} catch (IOException e) {
			activity.handler.sendMessage(activity.handler.obtainMessage(-3));
			return;
		}
		// Saving from the pager overwrites an image of the same name.
		int status = FileUtils.saveFile(path, true);
		activity.handler.sendMessage(activity.handler.obtainMessage(status));
	}
}
