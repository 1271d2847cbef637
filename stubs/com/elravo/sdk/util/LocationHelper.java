package com.elravo.sdk.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.elravo.sdk.business.engine.AdEngine;

/**
 * Stand-in for the Noah SDK's location helper: the last known location of any provider the app may
 * read, 0 when there is none.
 */
public final class LocationHelper {
    private static final LocationHelper INSTANCE = new LocationHelper();

    public static LocationHelper getInstance() {
        return INSTANCE;
    }

    @SuppressLint("MissingPermission")
    private Location last() {
        Context context = AdEngine.getApplicationContext();
        if (context == null) {
            return null;
        }
        try {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null) {
                    return location;
                }
            }
        } catch (RuntimeException ignored) {
            // no permission: no location
        }
        return null;
    }

    public double getLatitude() {
        Location location = last();
        return location == null ? 0 : location.getLatitude();
    }

    public double getLongitude() {
        Location location = last();
        return location == null ? 0 : location.getLongitude();
    }
}
