/*
 * Reads a device identifier from a Coolpad system service bound as an IBinder. readId turns the
 * binder into a RemoteQueryInterface and asks it for data keyed by the host app's package name,
 * which it takes from the provider passed to the constructor.
 */
package com.zb.sdk;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Implements IdSupplier3 so the caller can hand over a bound service binder and get the identifier
 * string back.
 */
public final class CoolpadIdReader implements IdSupplier3 {

    public final CoolpadIdProvider provider;

    public CoolpadIdReader(CoolpadIdProvider coolpadIdProvider) {
        this.provider = coolpadIdProvider;
    }

    @Override
    public final String readId(IBinder service) throws RemoteException {
        RemoteQueryInterface remoteInterface;
        if (service == null) {
            remoteInterface = null;
        } else {
            // When the service lives in the same process, queryLocalInterface returns the real
            // object. Otherwise it returns null and a RemoteQueryProxy is wrapped around the raw
            // binder instead.
            IInterface iface = service.queryLocalInterface("com.coolpad.deviceidsupport.IDeviceIdManager");
            if (iface != null && iface instanceof RemoteQueryInterface) {
                remoteInterface = (RemoteQueryInterface) iface;
            } else {
                remoteInterface = new RemoteQueryProxy(service);
            }
        }
        // Only a null binder reaches this branch; it is reported as an SdkException rather than a
        // null result.
        if (remoteInterface == null) {
            throw new SdkException("IDeviceIdManager is null");
        }
        // The request is keyed by the calling app's package name, read from the provider's
        // appContext.
        return remoteInterface.requestData(this.provider.appContext.getPackageName());
    }
}
