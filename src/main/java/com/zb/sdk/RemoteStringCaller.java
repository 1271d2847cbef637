/*
 * Binder interface for one remote call that takes a command and an argument and returns a string.
 */
package com.zb.sdk;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteStringCaller extends IInterface {
    public String invokeCommand(String command, String arg) throws RemoteException;
}
