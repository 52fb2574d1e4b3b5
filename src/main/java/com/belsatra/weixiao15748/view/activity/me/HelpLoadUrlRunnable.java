/*
 * Runnable that, from whatever thread runs it, posts a loadUrl call onto HelpActivity's UI thread,
 * where WebView methods must be called. Any exception from the load is logged at debug level and
 * swallowed.
 */
package com.belsatra.weixiao15748.view.activity.me;

import com.belsatra.weixiao15748.controller.utils.LogUtils;

class HelpLoadUrlRunnable implements Runnable {
	final HelpActivity activity;
	final String url;

	HelpLoadUrlRunnable(HelpActivity activity, String url) {
		this.activity = activity;
		this.url = url;
	}

	@Override
	public void run() {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					activity.webView.loadUrl(url);
				} catch (Exception e) {
					LogUtils.d("Exception", e.toString());
				}
			}
		});
	}
}
