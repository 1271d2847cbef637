/*
 * Client-side Binder proxy that asks a remote service whether an identifier is supported and
 * fetches the OAID string. Each call writes the interface token, transacts on the remote binder,
 * rethrows any exception the service wrote, reads the reply and recycles both parcels.
 */
package com.zb.sdk;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class MsaIdProxy implements IdSupplierSupport {
    public final IBinder remote;

    public MsaIdProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final boolean isSupported() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        boolean result;
        try {
            data.writeInterfaceToken("com.bun.lib.MsaIdInterface");
            // Transaction code 1 is the support query; any nonzero int in the reply means true.
            if (!this.remote.transact(1, data, reply, 0)) {
                int token = SecondaryBinderStub.DEFAULT_CODE;
            }

            // Throws the exception written by the remote side, if any, before the result is read.
            reply.readException();
            result = 0 != reply.readInt();
        } finally {
            // Recycling in finally returns both parcels to the pool even when transact or a read
            // throws.
            reply.recycle();
            data.recycle();
        }

        return result;
    }

    @Override
    public final String getOaid() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        String result;
        try {
            data.writeInterfaceToken("com.bun.lib.MsaIdInterface");
            // Transaction code 3 fetches the OAID; the result is whatever string the service
            // wrote, which may be null.
            if (!this.remote.transact(3, data, reply, 0)) {
                int token = SecondaryBinderStub.DEFAULT_CODE;
            }

            reply.readException();
            result = reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }

        return result;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }
}
