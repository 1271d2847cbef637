/*
 * Abstract Binder base implementing RemoteQueryInterface, exposing transaction code 0 to
 * subclasses.
 */
package com.zb.sdk;

import android.os.Binder;

public abstract class DeviceIdServiceStub extends Binder implements RemoteQueryInterface {
    public static final int TRANSACTION_ID = 0;

}
