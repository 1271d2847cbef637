/*
 * A Binder interface for a remote ID supplier. Either call can throw RemoteException when the
 * other process fails.
 */
package com.zb.sdk;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * IDSupplier 接口
 */
public interface IdSupplierService extends IInterface {
    String getId() throws RemoteException;
    boolean isSupported() throws RemoteException;
}
