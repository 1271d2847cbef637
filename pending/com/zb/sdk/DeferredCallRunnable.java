/*
 * Holds a hub and a key so that running this Runnable later calls dispatch on that hub with that
 * key.
 */
package com.zb.sdk;

public final class DeferredCallRunnable implements Runnable {

    public final CallbackHub target;
    public final String key;

    public DeferredCallRunnable(CallbackHub hub, String key) {
        this.target = hub;
        this.key = key;
    }

    @Override
    public final void run() {
        this.target.dispatch(this.key);
    }
}
