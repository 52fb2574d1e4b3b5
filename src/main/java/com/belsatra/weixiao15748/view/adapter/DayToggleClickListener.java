/*
 * Flips a camera entry's status on click, with 0 becoming 1 and any other value becoming 0. It
 * then notifies the adapter, so getView redraws the toggle icon from the new status.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.view.View;

import com.belsatra.weixiao15748.model.jentity.ManagementCameraListEntity;

class DayToggleClickListener implements View.OnClickListener {

	final ManagementCameraAdapter adapter;
	final ManagementCameraListEntity camera;

	DayToggleClickListener(ManagementCameraAdapter adapter, ManagementCameraListEntity mcle) {
		this.adapter = adapter;
		this.camera = mcle;
	}

	@Override
	public void onClick(View v) {
		if (camera.status == 0) {
			camera.status = 1;
		} else {
			camera.status = 0;
		}
		adapter.notifyDataSetChanged();
	}
}
