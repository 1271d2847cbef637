/*
 * Holds a process-wide key read from DeviceInfo when the class initializes.
 */
package com.baidu.location.geofence;

public final class AppConfig {

    public static volatile AppConfig instance;

    public static String key = DeviceInfo.getKey();
}
