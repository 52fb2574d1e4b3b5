// Stand-in for the AMap location SDK 1.x manager (com.amap.api.location.LocationManagerProxy). There is
// no location device or AMap server here: each request is answered once, on the main thread, with a fix
// that has no address (a failed lookup).
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class LocationManagerProxy {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean gpsEnable;

    public static LocationManagerProxy getInstance(Context context) {
        return new LocationManagerProxy();
    }

    public void setGpsEnable(boolean enable) {
        gpsEnable = enable;
    }

    public void requestLocationData(final String provider, long minTime, float minDistance, final AMapLocationListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onLocationChanged(new AMapLocation(provider));
            }
        });
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }
}
