/*
 * Click listener that asks the owning SystemSettingActivity to show its quit dialog, whatever view
 * was clicked.
 */
package com.belsatra.weixiao15748.view.activity.me;

import android.view.View;

class SystemSettingClickListener implements View.OnClickListener {

	final SystemSettingActivity activity;
	
	SystemSettingClickListener(SystemSettingActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.showQuitDialog();
	}
}
