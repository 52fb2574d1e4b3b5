package com.belsatra.weixiao15748.controller.request2;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;

/**
 * Answers one requestSingleLocation call with the location, then restarts the hourly updates
 * that the single request ended.
 */
class SingleLocationListener implements AMapLocationListener {
	final LocationHelper helper;
	private final ResultCallback callback;

	SingleLocationListener(LocationHelper helper, ResultCallback callback) {
		this.helper = helper;
		this.callback = callback;
	}

	@Override
	public void onLocationChanged(AMapLocation location) {
		helper.startLocationUpdates();
		callback.onCallback(location);
	}
}
