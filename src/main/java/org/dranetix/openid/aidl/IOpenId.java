/*
 * Defines a one-method Binder interface that asks a remote service for an open ID, given a package
 * name, app ID and secret. Stub.asInterface returns the local object when the binder lives in the
 * same process and otherwise wraps it in a Proxy. The Proxy writes the three strings into a
 * Parcel, sends transaction code 1 and reads back one string.
 */
package org.dranetix.openid.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IOpenId extends IInterface {
    String getOpenId(String packageName, String appId, String secret) throws RemoteException;

    abstract class Stub extends Binder implements IOpenId {

        public static IOpenId asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // Uses the same descriptor string that the Proxy writes as its interface token, so the
            // two must change together.
            IInterface iInterface = obj.queryLocalInterface("com.heytap.openid.IOpenID");
            if (iInterface != null && iInterface instanceof IOpenId) {
                return (IOpenId) iInterface;
            }
            return new IOpenId.Stub.Proxy(obj);
        }

        public static class Proxy implements IOpenId {
            public IBinder remote;

            public Proxy(IBinder remote2) {
                this.remote = remote2;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            public String getOpenId(String packageName, String appId, String secret) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.heytap.openid.IOpenID");
                    _data.writeString(packageName);
                    _data.writeString(appId);
                    _data.writeString(secret);
                    this.remote.transact(1, _data, _reply, 0);
                    // Rethrows any exception the remote side wrote into the reply before the
                    // result string is read; the finally block recycles both parcels on success or
                    // failure.
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
