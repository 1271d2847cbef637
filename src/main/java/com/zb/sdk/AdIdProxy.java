package com.zb.sdk;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder client for the advertising-id service. Each call writes the interface token, transacts,
 * then reads an exception header before the result.
 */
public final class AdIdProxy implements IIdentifierService {
    public final IBinder remote;

    public AdIdProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final boolean isLimitAdTrackingEnabled() throws RemoteException {
        // Pooled parcels, recycled in finally whether the call returns or throws.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
            // Transaction 2 sends the int 1 after the token. The reply int is nonzero for true.
            data.writeInt(1);
            if (!this.remote.transact(2, data, reply, 0)) {
                int interfaceCode = BinderStub.INTERFACE_CODE;
            }
            // Rethrows an exception raised on the remote side before the result is read.
            reply.readException();
            return 0 != reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final String getOaid() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
            // Transaction 1 returns the id string from the same service.
            if (!this.remote.transact(1, data, reply, 0)) {
                int interfaceCode = BinderStub.INTERFACE_CODE;
            }
            reply.readException();
            return reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
