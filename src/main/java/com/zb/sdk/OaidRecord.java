package com.zb.sdk;

/**
 * The OAID as read this run, and as last stored.
 */
public class OaidRecord {
    public volatile String oaid;
    public volatile String cachedOaid;
}
