package com.zb.sdk;

/**
 * Marker interface without members.
 */
public interface Marker3 {
}
