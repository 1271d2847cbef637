package com.zb.sdk;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Callback binder handed to the vendor's OAID service: transaction 2 carries a result code and a
 * Bundle, transaction 1 the end of the exchange.
 */
public abstract class BaseOaidCallback extends Binder implements IInterface {
    public static final String DESCRIPTOR = "com.hihonor.cloudservice.oaid.IOAIDCallBack";

    public BaseOaidCallback() {
        attachInterface(this, DESCRIPTOR);
    }

    public abstract void onResult(int code, Bundle bundle);

    public abstract void onComplete();

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 1 || code == 2) {
            data.enforceInterface(DESCRIPTOR);
            if (code == 2) {
                int resultCode = data.readInt();
                Bundle bundle = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                onResult(resultCode, bundle);
            } else {
                onComplete();
            }
            reply.writeNoException();
            return true;
        }
        return super.onTransact(code, data, reply, flags);
    }
}
