// Stand-in for the AMap location SDK 1.x manager (com.amap.api.location.LocationManagerProxy). There is
// no AMap server here: it hands on to the platform's LocationManager for fixes ("lbs" is the network
// provider, plus GPS when enabled) and to the platform's Geocoder for the address, and answers on the
// main thread. A request with minTime -1 is answered once, from the last known fix if there is one.
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LocationManagerProxy {
    private static final ExecutorService geocoding = Executors.newSingleThreadExecutor();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Context context;
    private final LocationManager platform;
    private final List<LocationListener> requests = new ArrayList<LocationListener>();
    private boolean gpsEnable;

    private LocationManagerProxy(Context context) {
        this.context = context;
        platform = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public static LocationManagerProxy getInstance(Context context) {
        return new LocationManagerProxy(context);
    }

    public void setGpsEnable(boolean enable) {
        gpsEnable = enable;
    }

    public void requestLocationData(final String provider, long minTime, float minDistance, final AMapLocationListener listener) {
        final boolean once = minTime == -1;
        List<String> providers = new ArrayList<String>();
        providers.add(LocationManager.NETWORK_PROVIDER);
        if (gpsEnable) {
            providers.add(LocationManager.GPS_PROVIDER);
        }
        if (once) {
            for (String source : providers) {
                Location last = platform.getLastKnownLocation(source);
                if (last != null) {
                    answer(provider, last, listener);
                    return;
                }
            }
        }
        LocationListener request = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                if (once) {
                    forget(this);
                }
                answer(provider, location, listener);
            }

            @Override
            public void onStatusChanged(String source, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String source) {
            }

            @Override
            public void onProviderDisabled(String source) {
            }
        };
        requests.add(request);
        for (String source : providers) {
            platform.requestLocationUpdates(source, Math.max(minTime, 0), minDistance, request, Looper.getMainLooper());
        }
    }

    private void forget(LocationListener request) {
        platform.removeUpdates(request);
        requests.remove(request);
    }

    // Looks the fix's address up off the main thread, then hands the fix on on the main thread.
    private void answer(final String provider, final Location location, final AMapLocationListener listener) {
        geocoding.execute(new Runnable() {
            @Override
            public void run() {
                final AMapLocation fix = new AMapLocation(provider, location, addressOf(location));
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onLocationChanged(fix);
                    }
                });
            }
        });
    }

    private String addressOf(Location location) {
        try {
            List<Address> found = new Geocoder(context).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (found != null && !found.isEmpty() && found.get(0).getMaxAddressLineIndex() >= 0) {
                return found.get(0).getAddressLine(0);
            }
        } catch (Exception e) {
            // no geocoder or no network: a fix without an address, as a failed lookup gives
        }
        return null;
    }

    public void destroy() {
        for (LocationListener request : new ArrayList<LocationListener>(requests)) {
            forget(request);
        }
        handler.removeCallbacksAndMessages(null);
    }
}
