/*
 * Binder interface pairing a support check with an OAID read; both can throw RemoteException.
 */
package com.zb.sdk;

import android.os.IInterface;
import android.os.RemoteException;

public interface IdSupplierSupport extends IInterface {

    // 是否支持
    public boolean isSupported() throws RemoteException;

    // OAID
    public String getOaid() throws RemoteException;
}
