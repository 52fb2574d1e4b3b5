/*
 * Copies the image for key into a temporary location through AlbumUploadController and reports the
 * returned path to the callback, on whatever thread runs it.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;

class ValueCallbackRunnable implements Runnable {
	final AlbumUploadController loader;
	final String key;
	final ResultCallback callback;

	ValueCallbackRunnable(AlbumUploadController loader, String key, ResultCallback callback) {
		this.loader = loader;
		this.key = key;
		this.callback = callback;
	}

	@Override
	public void run() {
		String tempPath = loader.copyImageToTemp(key);
		loader.notifyCallback(callback, tempPath);
	}
}
