// Stand-in for the AMap location SDK 1.x fix (com.amap.api.location.AMapLocation): a Location with the
// address the geocoder gave, or none.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    private final String address;

    AMapLocation(String provider, Location fix, String address) {
        super(fix);
        setProvider(provider);
        this.address = address;
    }

    public String getAddress() {
        return address;
    }
}
