/*
 * Receives data for the camera management screen. The loading layout is hidden first for every
 * outcome. The entity is then either stored and shown, or an error message goes to the tips view.
 */
package com.belsatra.weixiao15748.view.activity.camera;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.model.jentity.ManagementCameraEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

/**
 * 管理页面获取数据的回调
 * 
 */
class ManagementCameraCallback implements ResultCallback {

	final ManagementCameraActivity activity;

	ManagementCameraCallback(ManagementCameraActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCallback(Object object) {
		activity.loadingLayout.setVisibility(View.GONE);

		if (object instanceof ManagementCameraEntity) {
			// Kept on the activity so later actions, such as the reply toggle, can read and change
			// it.
			activity.cameraEntity = (ManagementCameraEntity) object;
			activity.showCameraInfo(activity.cameraEntity);
		} else if (object instanceof ResultEntity) {
			ResultEntity result = (ResultEntity) object;
			activity.showTipsView(result.getMessage());
		} else {
			// Null or unexpected results show the generic network or server error.
			activity.showTipsView(activity.getString(R.string.network_or_server_error));
		}
	}
}
