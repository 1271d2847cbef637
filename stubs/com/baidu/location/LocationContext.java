package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import com.baidu.location.data.LocationInfo;
import com.baidu.location.support.LocationStore;
import com.baidu.location.support.OrientationSensor;

/**
 * Stand-in for the location SDK's client (the SDK itself is not in the tree): start listens to the
 * platform's GPS and network fixes and keeps each in the tree's LocationStore, and starts the
 * orientation sensor.
 */
public class LocationContext implements LocationListener {
    private static Context context;
    private static LocationContext client;

    public static Context getContext() {
        return context;
    }

    @SuppressWarnings("MissingPermission")
    public static synchronized LocationContext start(Context appContext) {
        context = appContext.getApplicationContext();
        if (client == null) {
            client = new LocationContext();
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                try {
                    manager.requestLocationUpdates(provider, 1000L, 0f, client, Looper.getMainLooper());
                } catch (SecurityException | IllegalArgumentException ignored) {
                }
            }
            OrientationSensor.getInstance().setEnabled(true);
            OrientationSensor.getInstance().start();
        }
        return client;
    }

    @Override
    public void onLocationChanged(Location location) {
        LocationInfo info = new LocationInfo(location);
        LocationStore.setLastLocation(location);
        LocationStore.setLastLocationTime(location.getTime());
        LocationStore.setLocationInfo(info);
        LocationStore.setLocationString(info.toString());
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
