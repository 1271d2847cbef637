/*
 * Stores the OAID passed to the callback in DeviceIds, or an empty string if the lookup reported
 * an error.
 */
package com.zb.sdk;

public final class DefaultLogCallback implements OaidCallback2 {

    @Override
    public final void onSuccess(String str) {
        DeviceIds.setOaid(str);
    }

    @Override
    public final void onError(Exception exc) {
        DeviceIds.setOaid("");
    }
}
