package com.zb.sdk;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * requestData throws RemoteException when the remote call fails.
 */
public interface RemoteQueryInterface extends IInterface {

   String requestData(String request) throws RemoteException;
}
