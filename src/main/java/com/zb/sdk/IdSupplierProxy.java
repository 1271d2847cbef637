package com.zb.sdk;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Calls a remote "com.android.creator.IdsSupplier" for its OAID (transaction 1).
 */
public class IdSupplierProxy implements IdSupplier2 {

    public static final String DESCRIPTOR = "com.android.creator.IdsSupplier";

    public final IBinder remote;

    public IdSupplierProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public String getOaid() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            remote.transact(1, data, reply, OaidFlags.flag);
            reply.readException();
            return reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
