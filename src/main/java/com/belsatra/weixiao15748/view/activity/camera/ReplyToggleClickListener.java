/*
 * Flips the reply status of the management screen's camera, updating the icon to match, then calls
 * updateListVisibility.
 */
package com.belsatra.weixiao15748.view.activity.camera;

import android.view.View;

import com.belsatra.weixiao15748.R;

class ReplyToggleClickListener implements android.view.View.OnClickListener {

	final ManagementCameraActivity activity;

	ReplyToggleClickListener(ManagementCameraActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		//变换图片，状态
		if (activity.cameraEntity == null) {
			return;
		}
		// Status 0 becomes 1 with the can-reply icon; any other value becomes 0.
		if (activity.cameraEntity.status == 0) {
			activity.onOffImage.setImageResource(R.drawable.icon_can_reply);
			activity.cameraEntity.status = 1;
		} else {
			activity.onOffImage.setImageResource(R.drawable.icon_cannot_reply);
			activity.cameraEntity.status = 0;
		}

		//保存状态
		activity.updateListVisibility();
	}
}
