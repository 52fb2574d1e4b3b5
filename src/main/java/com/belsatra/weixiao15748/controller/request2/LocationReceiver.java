package com.belsatra.weixiao15748.controller.request2;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;

/**
 * Receives LocationHelper's hourly location updates; nothing in the app reads them beyond this.
 */
class LocationReceiver implements AMapLocationListener {
	final LocationHelper helper;

	LocationReceiver(LocationHelper helper) {
		this.helper = helper;
	}

	@Override
	public void onLocationChanged(AMapLocation location) {
	}
}
