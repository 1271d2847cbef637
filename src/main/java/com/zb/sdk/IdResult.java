package com.zb.sdk;

/**
 * The advertising id read from the vendor's service, and whether the user limits tracking.
 */
public class IdResult {
    public volatile String deviceId;
    public volatile boolean trackingLimited;
}
