/*
 * Marker interface with no methods, so implementing it adds no behavior.
 */
package com.zb.sdk;

public interface Listener {
}
