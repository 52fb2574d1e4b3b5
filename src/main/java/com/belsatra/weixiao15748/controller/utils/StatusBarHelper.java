package com.belsatra.weixiao15748.controller.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/** Switches the status bar icons between dark (light bar) and light. */
public class StatusBarHelper {

	private final Activity activity;

	public StatusBarHelper(Activity activity) {
		this.activity = activity;
	}

	public void setLightStatusBar(boolean light) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			View decor = activity.getWindow().getDecorView();
			int flags = decor.getSystemUiVisibility();
			flags = light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
			decor.setSystemUiVisibility(flags);
		}
	}
}
