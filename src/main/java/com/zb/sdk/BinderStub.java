/*
 * Abstract Binder base for IIdentifierService implementations, with interface code zero.
 */
package com.zb.sdk;

import android.os.Binder;

public abstract class BinderStub extends Binder implements IIdentifierService {

    public static final int INTERFACE_CODE = 0;

}
