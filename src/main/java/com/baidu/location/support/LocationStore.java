/*
 * Keeps the latest location record, platform Location, formatted string and timestamp in static
 * fields shared across the process. Setters overwrite a field and getters return it directly,
 * without locking. Each value stays null or 0 until set. Setting the location does not update the
 * timestamp, so callers set each value separately.
 */
package com.baidu.location.support;

import android.location.Location;

import com.baidu.location.data.LocationInfo;

/**
 * Location Store
 */
public class LocationStore {

    public static LocationInfo locationInfo;
    public static Location lastLocation;

    public static String locationString;
    public static long lastLocationTime;

    public static void setLocationString(String locationString) {
        LocationStore.locationString = locationString;
    }

    public static String getLocationString() {
        return locationString;
    }

    public static LocationInfo getLocationInfo() {
        return locationInfo;
    }

    public  static long getLastLocationTime() {
        return lastLocationTime;
    }

    public static Location getLastLocation() {
        return lastLocation;
    }

    public static void setLastLocationTime(long lastLocationTime) {
        LocationStore.lastLocationTime = lastLocationTime;
    }

    public static void setLastLocation(Location lastLocation) {
        LocationStore.lastLocation = lastLocation;
    }

    public static void setLocationInfo(LocationInfo locationInfo) {
        LocationStore.locationInfo = locationInfo;
    }

}
