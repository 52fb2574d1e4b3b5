/*
 * Opens the adapter's shared time-range picker for the camera entity captured when its row was
 * bound. The click edits that entity and not the row's current position.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.view.View;

import com.belsatra.weixiao15748.model.jentity.ManagementCameraListEntity;

class TimeRangeClickListener implements View.OnClickListener {

	final ManagementCameraAdapter adapter;
	final ManagementCameraListEntity camera;

	TimeRangeClickListener(ManagementCameraAdapter adapter, ManagementCameraListEntity mcle) {
		this.adapter = adapter;
		this.camera = mcle;
	}

	@Override
	public void onClick(View v) {
		adapter.showTimePicker(camera);
	}
}
