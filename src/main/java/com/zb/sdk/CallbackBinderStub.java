/*
 * Abstract Binder base for IIdService implementations, with interface code zero.
 */
package com.zb.sdk;

import android.os.Binder;

public abstract class CallbackBinderStub extends Binder implements IIdService {

    public static final int INTERFACE_CODE = 0;

}
