/*
 * Refresh button handler that restarts playback from whichever step is missing: the camera list,
 * the selected serial and token, or only the player.
 */
package com.belsatra.weixiao15748.view.activity.camera;

import android.view.View;

import com.belsatra.weixiao15748.controller.utils.StringUtils;

/**
 * 视频刷新按钮点击函数
 * 
 */
class CameraRefreshClickListener implements android.view.View.OnClickListener {

	final CameraActivity.CameraPlayerCallback handler;

	CameraRefreshClickListener(CameraActivity.CameraPlayerCallback handler) {
		this.handler = handler;
	}

	@Override
	public void onClick(View view) {
		handler.activity.setLoadingVisibility(View.VISIBLE);
		handler.activity.hideTipsView();

		// Without a list there is nothing to pick from, so the list is fetched first.
		if (handler.activity.cameraList == null) {
			handler.activity.requestCameraList();
			return;
		}

		// The list exists but no serial or token is set yet, so cameras are reloaded instead of
		// playing.
		if (StringUtils.isEmpty(handler.activity.currentSn)
				|| StringUtils.isEmpty(handler.activity.currentSnToken)) {
			handler.activity.reloadCameras();
			return;
		}

		handler.activity.startPlayer();
	}
}
