package com.zb.sdk;

import android.os.IBinder;
import android.os.RemoteException;

/**
 * Reads the OAID from a vendor id service once it is bound.
 */
public interface IdSupplier3 {
    String readId(IBinder service) throws RemoteException;
}
