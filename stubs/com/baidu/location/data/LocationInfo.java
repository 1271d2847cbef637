package com.baidu.location.data;

import android.location.Location;

/**
 * Stand-in for the location SDK's fix record: where, how exact, from which provider and when.
 */
public class LocationInfo {
    public final double latitude;
    public final double longitude;
    public final float accuracy;
    public final String provider;
    public final long time;

    public LocationInfo(Location location) {
        this.latitude = location.getLatitude();
        this.longitude = location.getLongitude();
        this.accuracy = location.getAccuracy();
        this.provider = location.getProvider();
        this.time = location.getTime();
    }

    @Override
    public String toString() {
        return latitude + "," + longitude + "," + accuracy + "," + provider + "," + time;
    }
}
