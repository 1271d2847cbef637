/*
 * Client-side Binder proxy for a remote identifier service. getMsaId writes the interface token
 * into a request parcel, sends transaction code 3, rethrows any exception the remote side put in
 * the reply, and then reads the result string.
 */
package com.zb.sdk;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class OaidInterfaceProxy implements MsaIdInterface {
    public final IBinder remote;

    public OaidInterfaceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final String getMsaId() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        String _result;
        try {
            _data.writeInterfaceToken("com.qiku.id.IOAIDInterface");
            boolean _status = this.remote.transact(3, _data, _reply, 0);
            if (!_status) {
                int DEFAULT_CODE = AidlStub.DEFAULT_CODE;
            }

            _reply.readException();
            _result = _reply.readString();
        } finally {
            // Both pooled parcels are recycled in finally, even when readException throws.
            _reply.recycle();
            _data.recycle();
        }

        return _result;
    }
}
