// Stand-in for the AMap location SDK 1.x listener (com.amap.api.location.AMapLocationListener).
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
