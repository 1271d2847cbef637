/*
 * Binder interface with one remote call that returns an identifier string; the call can throw
 * RemoteException.
 */
package com.zb.sdk;

import android.os.IInterface;
import android.os.RemoteException;

public interface IIdService extends IInterface {
    String getIdentifier() throws RemoteException;
}
