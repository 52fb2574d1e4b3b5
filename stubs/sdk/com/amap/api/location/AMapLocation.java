// Stand-in for the AMap location SDK 1.x fix (com.amap.api.location.AMapLocation): a Location with the
// address the geocoding server gave, or none.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    private String address;

    public AMapLocation(String provider) {
        super(provider);
    }

    public String getAddress() {
        return address;
    }
}
