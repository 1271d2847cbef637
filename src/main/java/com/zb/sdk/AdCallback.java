/*
 * Two-outcome callback: implementers receive either onAccept or onReject, both without arguments.
 */
package com.zb.sdk;

public interface AdCallback {
    void onAccept();

    void onReject();
}
