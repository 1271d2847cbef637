/*
 * Binder interface with one remote call that returns an OAID string.
 */
package com.zb.sdk;

import android.os.IInterface;
import android.os.RemoteException;

public interface IdSupplier2 extends IInterface {
    public String getOaid() throws RemoteException;
}
