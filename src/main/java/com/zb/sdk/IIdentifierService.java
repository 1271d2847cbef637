/*
 * Binder interface for a remote service that returns an Oaid string and reports whether ad
 * tracking is limited; both calls can throw RemoteException.
 */
package com.zb.sdk;

import android.os.IInterface;
import android.os.RemoteException;

public interface IIdentifierService extends IInterface {
    String getOaid() throws RemoteException;

    boolean isLimitAdTrackingEnabled() throws RemoteException;
}
