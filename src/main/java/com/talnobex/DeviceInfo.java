package com.talnobex;

/**
 * The device values the SDK shell sends with its requests.
 */
public class DeviceInfo {
    public String userAgent;
}
