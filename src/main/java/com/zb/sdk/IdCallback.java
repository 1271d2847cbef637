package com.zb.sdk;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The vendor's OAID service: one call asks for the id, the other for the tracking limit; each
 * answers through the callback binder it is given.
 */
public interface IdCallback extends IInterface {
    void notifyIdResult(OaidCallback callback) throws RemoteException;

    void notifyIdError(ZbIdInfoCallback callback) throws RemoteException;
}
