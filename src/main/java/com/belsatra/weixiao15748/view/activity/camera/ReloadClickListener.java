/*
 * Retry handler that clears the tip, shows loading and requests the whole camera list again.
 */
package com.belsatra.weixiao15748.view.activity.camera;

import android.view.View;

/**
 * 获取token失败后的重试
 * 
 */
class ReloadClickListener implements android.view.View.OnClickListener {

	final CameraActivity activity;

	ReloadClickListener(CameraActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.hideTipsView();
		activity.setLoadingVisibility(View.VISIBLE);
		activity.requestCameraList();
	}
}
