/*
 * On message code 1, rechecks network availability and stores the result in the fragment's
 * hasNetworkError, then passes it to updateNetworkState, at most once per 100 ms. A zero network
 * type counts as an error, and any other value counts as connected.
 */
package com.belsatra.weixiao15748.view.fragment;

import android.os.Handler;
import android.os.Message;

import com.belsatra.weixiao15748.controller.utils.AppInfo;

class FragmentHandler extends Handler {
	
	final BaseFragment fragment;

	FragmentHandler(BaseFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void dispatchMessage(Message msg) {
		super.dispatchMessage(msg);
		// For example, with the last update at 1000 ms, a message at 1050 is skipped, while one at
		// 1101 runs and resets the stamp.
		if (msg.what == 1
				&& System.currentTimeMillis() - fragment.lastUpdateTime > 100L) {
			fragment.lastUpdateTime = System.currentTimeMillis();
			int restype = AppInfo.getNetworkType();

			if (restype != 0) {
				fragment.hasNetworkError = false;
				fragment.updateNetworkState(fragment.hasNetworkError, 1);
			} else {
				fragment.hasNetworkError = true;
				fragment.updateNetworkState(fragment.hasNetworkError, 1);

			}
		}
	}
}
