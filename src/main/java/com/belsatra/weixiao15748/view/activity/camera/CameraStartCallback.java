/*
 * Handles the reply to the token request made before playback. On success the returned message
 * becomes the current token, the player starts and the list is refreshed. On failure the error
 * appears either as a toast or in the tips view, as useToast chooses.
 */
package com.belsatra.weixiao15748.view.activity.camera;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

/**
 * 获取token返回后的启动播放器回调
 * 
 */
class CameraStartCallback implements ResultCallback {

	final CameraActivity activity;
	/**
	 * True shows errors as a toast instead of replacing the screen with the tips view.
	 */
	final boolean useToast;

	CameraStartCallback(CameraActivity activity, boolean useToast) {
		this.activity = activity;
		this.useToast = useToast;
	}

	@Override
	public void onCallback(Object object) {
		if (object instanceof ResultEntity) {
			ResultEntity result = (ResultEntity) object;
			if (result.isResult()) {
				// SUCCEED!
				activity.currentSnToken = result.getMessage();
				activity.startPlayer();

				activity.refreshCameraList();
				activity.hideTipsView();
			} else {
				if (useToast) {
					ToastUtils.showCustomText(result.getMessage());
				} else {
					activity.showTipsView(result.getMessage());
				}

				// The loading view is hidden on every failure path but is not hidden here on
				// success.
				activity.setLoadingVisibility(View.GONE);
			}

		} else {
			activity.setLoadingVisibility(View.GONE);
			if (useToast) {
				ToastUtils.showCustomRes(R.string.network_or_server_error);
			} else {
				activity.showTipsView(activity.getString(R.string.network_or_server_error));
			}
		}
	}
}
