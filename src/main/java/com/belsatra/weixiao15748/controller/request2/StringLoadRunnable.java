/*
 * Runs the controller's copyFileToTemp for key and then passes its string result to the callback
 * through the controller.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;

class StringLoadRunnable implements Runnable {
	final AlbumUploadController controller;
	final String key;
	final ResultCallback callback;

	StringLoadRunnable(AlbumUploadController controller, String key, ResultCallback callback) {
		this.controller = controller;
		this.key = key;
		this.callback = callback;
	}

	@Override
	public void run() {
		// Runs on whichever thread executes this Runnable, so the copy holds that thread until it
		// returns.
		String result = controller.copyFileToTemp(key);
		controller.notifyCallback(callback, result);
	}
}
