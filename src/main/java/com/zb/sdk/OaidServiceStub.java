/*
 * Abstract Binder base implementing IDeviceIdService, exposing transaction code 0 to subclasses.
 */
package com.zb.sdk;

import android.os.Binder;

public abstract class OaidServiceStub extends Binder implements IDeviceIdService {
    public static final int TRANSACTION_ID = 0;
}
