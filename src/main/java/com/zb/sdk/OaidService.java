package com.zb.sdk;

/**
 * Marker type that adds nothing to RemoteStringCaller.
 */
public interface OaidService extends RemoteStringCaller {
}
