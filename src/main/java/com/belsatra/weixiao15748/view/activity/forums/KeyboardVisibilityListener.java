/*
 * Mirrors soft-keyboard visibility into the detail screen's send view, calling updateSendState
 * with true when the keyboard appears and false when it hides.
 */
package com.belsatra.weixiao15748.view.activity.forums;

import com.belsatra.weixiao15748.controller.utils.AppInfo;

class KeyboardVisibilityListener implements AppInfo.KeyboardListener {
	final ForumsDetailActivity activity;

	KeyboardVisibilityListener(ForumsDetailActivity detailActivity) {
		activity = detailActivity;
	}

	@Override
	public void onKeyboardShown() {
		activity.sendView.updateSendState(true);
	}

	@Override
	public void onKeyboardHidden() {
		activity.sendView.updateSendState(false);
	}
}
