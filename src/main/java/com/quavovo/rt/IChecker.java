/*
 * Defines a one-call Binder interface whose only method returns a boolean, built in the standard
 * AIDL shape. Stub receives transactions on the serving side and Proxy marshals calls on the
 * client side. asInterface returns the local object when the binder lives in the same process, and
 * otherwise wraps it in a Proxy. Both sides use FIRST_CALL_TRANSACTION as the code for check and
 * exchange an interface token, so the two must stay in step.
 */
package com.quavovo.rt;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import textcodec.StringDecoder;

public interface IChecker extends IInterface {


    boolean check() throws RemoteException;

    abstract class Stub extends Binder implements IChecker {
        /**
         * DESCRIPTOR is matched by queryLocalInterface and by enforceInterface in onTransact. The
         * strings passed to attachInterface and writeInterfaceToken must decode to this same
         * value, or the local lookup and the token check fail.
         */
        private static final String DESCRIPTOR = StringDecoder.decode(new byte[]{}, new byte[]{});

        public Stub() {
            attachInterface(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        /**
         * Returns the fallback stored in Proxy.defaultImpl, or null when none is set. Proxy.check
         * uses it when transact reports that the call was not handled.
         */
        public static IChecker getDefaultImpl() {
            return IChecker.Stub.Proxy.defaultImpl;
        }

        public static IChecker asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
                // A non-null local interface means caller and service share a process, so calls
                // skip marshalling. Otherwise every call goes through a Proxy and the Binder
                // driver.
                return (IChecker) (iin != null && iin instanceof IChecker ? (IChecker) iin : new IChecker.Stub.Proxy(obj));
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = DESCRIPTOR;
            boolean _result;
            switch (code) {
                case IBinder.INTERFACE_TRANSACTION:
                    reply.writeString(descriptor);
                    return true;
                case IBinder.FIRST_CALL_TRANSACTION:
                    // Throws when the caller's token differs from DESCRIPTOR, so check only runs
                    // for callers that wrote the matching token.
                    data.enforceInterface(descriptor);
                    _result = this.check();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static class Proxy implements IChecker {
            public static IChecker defaultImpl;
            private IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public boolean check() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                boolean _result;
                try {
                    _data.writeInterfaceToken(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    boolean _status = this.remote.transact(IBinder.FIRST_CALL_TRANSACTION, _data, _reply, 0);
                    // A false result from transact means the remote did not handle the code. In
                    // that case the static fallback answers instead, if one is set.
                    if (!_status && IChecker.Stub.getDefaultImpl() != null) {
                        _result = IChecker.Stub.getDefaultImpl().check();
                        return _result;
                    }

                    // Rethrows any exception the remote side wrote into the reply, before the int
                    // is read.
                    _reply.readException();
                    _result = _reply.readInt() != 0;
                } finally {
                    // Both parcels come from the shared pool through obtain. They are returned in
                    // finally even when transact or readException throws.
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }
        }
    }
}
