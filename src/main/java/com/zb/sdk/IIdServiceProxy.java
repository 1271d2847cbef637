/*
 * Client-side binder proxy for a device-ID service. getIdentifier writes the interface token,
 * sends transaction 1 and reads a string back from the reply.
 */
package com.zb.sdk;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class IIdServiceProxy implements IIdService {

    public final IBinder binder;

    public IIdServiceProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    @Override
    public final String getIdentifier() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.samsung.android.deviceidservice.IDeviceIdService");
            // The return value of transact does not change the flow. readException then rethrows
            // any remote exception before the string is read.
            if (!this.binder.transact(1, data, reply, 0) && CallbackBinderStub.INTERFACE_CODE == 0) {
            }
            reply.readException();
            return reply.readString();
        } finally {
            // Both parcels come from a pool and are recycled in finally, so they are returned even
            // when the call throws.
            reply.recycle();
            data.recycle();
        }
    }
}
