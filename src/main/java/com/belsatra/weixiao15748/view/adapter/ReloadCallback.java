/*
 * Refreshes the forum adapter when a voice download reports back, ignoring the result, so the
 * rebind picks up the downloaded file.
 */
package com.belsatra.weixiao15748.view.adapter;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;

class ReloadCallback implements ResultCallback {

	final ForumDetailAdapter adapter;

	ReloadCallback(ForumDetailAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onCallback(Object object) {
		adapter.notifyDataSetChanged();
	}
}
