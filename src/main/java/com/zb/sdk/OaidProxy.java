package com.zb.sdk;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder client for an OAID service. Results arrive through the passed callback binder, since the
 * reply carries only an exception header.
 */
public final class OaidProxy implements IdCallback {
    public final IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public OaidProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override
    public final void notifyIdResult(OaidCallback oaidCallback) throws RemoteException {
        // A null callback is written as a null binder.
        IBinder iBinder = null;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.hihonor.cloudservice.oaid.IOAIDService");
            if (oaidCallback != null) {
                iBinder = oaidCallback;
            }
            data.writeStrongBinder(iBinder);
            // Transaction 2 registers the result callback; notifyIdError uses transaction 3.
            if (!this.remote.transact(2, data, reply, 0)) {
                int transactionCode = IdServiceStub.TRANSACTION_CODE;
            }
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void notifyIdError(ZbIdInfoCallback zbIdInfoCallback) throws RemoteException {
        IBinder iBinder = null;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.hihonor.cloudservice.oaid.IOAIDService");
            if (zbIdInfoCallback != null) {
                iBinder = zbIdInfoCallback;
            }
            data.writeStrongBinder(iBinder);
            if (!this.remote.transact(3, data, reply, 0)) {
                int transactionCode = IdServiceStub.TRANSACTION_CODE;
            }
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
