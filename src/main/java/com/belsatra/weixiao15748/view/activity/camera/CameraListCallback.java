/*
 * Handles the camera list request result. A CameraListEntity is stored on the activity and the
 * cameras are reloaded; any other result hides the loading view and shows a tip message.
 */
package com.belsatra.weixiao15748.view.activity.camera;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.model.jentity.CameraListEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

/**
 * 拉取摄像头列表回调
 * 
 */
class CameraListCallback implements ResultCallback {

	final CameraActivity activity;

	CameraListCallback(CameraActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCallback(Object object) {
		if (object instanceof CameraListEntity) {
			// Stored before reloadCameras is called; the loading view is not hidden on this path.
			activity.cameraList = (CameraListEntity) object;
			activity.reloadCameras();
		} else if (object instanceof ResultEntity) {
			activity.setLoadingVisibility(View.GONE);
			ResultEntity result = (ResultEntity) object;
			activity.showTipsView(result.getMessage());
		} else {
			activity.setLoadingVisibility(View.GONE);
			activity.showTipsView(activity.getString(R.string.network_or_server_error));
		}
	}
}
