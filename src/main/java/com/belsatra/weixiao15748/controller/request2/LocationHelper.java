package com.belsatra.weixiao15748.controller.request2;

import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;

/**
 * Lazily created singleton that keeps network-based location updates running and can also serve
 * one-off location requests.
 */
public class LocationHelper {
	private static LocationHelper instance;
	private AMapLocationListener locationListener = new LocationReceiver(this);
	LocationManagerProxy locationManager;

	public static synchronized LocationHelper getInstance() {
		if (instance == null) {
			instance = new LocationHelper();
		}
		return instance;
	}

	private LocationHelper() {
		startLocationUpdates();
	}

	final void startLocationUpdates() {
		if (locationManager == null) {
			locationManager = LocationManagerProxy.getInstance(MainApplication.getContext());
			// GPS is switched off, so fixes come only from the "lbs" provider.
			locationManager.setGpsEnable(false);
		}

		locationManager.requestLocationData("lbs", 3600000L, 15, locationListener);// every hour
	}

	public void requestSingleLocation(ResultCallback callback) {
		// The proxy is destroyed before the single request, which also ends the hourly updates
		// until startLocationUpdates runs again.
		locationManager.destroy();
		locationManager.requestLocationData("lbs", -1, 15, new SingleLocationListener(this, callback));
	}
}
