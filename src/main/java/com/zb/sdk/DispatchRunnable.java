/*
 * Holds one SdkException and delivers it to an OaidCallback2's onError on whatever thread or
 * executor runs this Runnable.
 */
package com.zb.sdk;

public final class DispatchRunnable implements Runnable {
    public final OaidCallback2 owner;
    public final SdkException item;

    public DispatchRunnable(OaidCallback2 owner, SdkException item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void run() {
        owner.onError(item);
    }
}
