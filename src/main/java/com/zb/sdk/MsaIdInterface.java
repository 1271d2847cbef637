/*
 * Binder interface exposing one remote call that returns an identifier string.
 */
package com.zb.sdk;

import android.os.IInterface;
import android.os.RemoteException;

public interface MsaIdInterface extends IInterface {
    String getMsaId() throws RemoteException;
}
