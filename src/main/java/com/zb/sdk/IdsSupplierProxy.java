/*
 * Client-side binder proxy whose getOaid sends transaction 3 under its interface token and returns
 * the string from the reply.
 */
package com.zb.sdk;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class IdsSupplierProxy implements IdSupplier2 {

    public final IBinder binder;

    public IdsSupplierProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    @Override
    public final String getOaid() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.creator.IdsSupplier");
            if (!this.binder.transact(3, data, reply, 0) && OpenIdStub.DEFAULT_CODE == 0) {
            }
            // Any remote failure is raised here before the string is read, and the parcels are
            // recycled in finally in both cases.
            reply.readException();
            return reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
