/*
 * Overrides dispatchMessage, so any message or posted Runnable only redraws its activity's
 * settings list instead of being handled or run.
 */
package com.belsatra.weixiao15748.view.activity.me;

import android.os.Handler;
import android.os.Message;

class SystemSettingHandler extends Handler {

	final SystemSettingActivity activity;
	
	SystemSettingHandler(SystemSettingActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void dispatchMessage(Message msg) {
		activity.settingAdapter.notifyDataSetChanged();
	}
}
