/*
 * Client side of a binder call. invokeCommand writes the interface token, two caller strings and
 * the fixed "OUID" tag, then runs transaction 1 on the remote binder. It then rethrows any
 * exception written by the remote side and returns the reply string.
 */
package com.zb.sdk;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class OpenIdProxy implements RemoteStringCaller {
    public final IBinder remote;

    public OpenIdProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final String invokeCommand(String first, String second) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.heytap.openid.IOpenID");
            data.writeString(first);
            data.writeString(second);
            data.writeString("OUID");
            if (!this.remote.transact(1, data, reply, 0)) {
                int i = RemoteBinderStub.transactionCode;
            }
            reply.readException();
            return reply.readString();
        } finally {
            // Recycling in finally returns both pooled parcels even when transact or readException
            // throws.
            reply.recycle();
            data.recycle();
        }
    }
}
