package com.zb.sdk;

/**
 * Version range of an SDK plug-in.
 */
public class ZbPluginManifest {
    public int version;
    public int minVersion;
    public int maxVersion;
}
