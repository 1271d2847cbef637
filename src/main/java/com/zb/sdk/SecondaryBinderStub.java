/*
 * Abstract Binder base for IdSupplierSupport implementations, holding only a constant code of 0.
 */
package com.zb.sdk;

import android.os.Binder;

public abstract class SecondaryBinderStub extends Binder implements IdSupplierSupport {
    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
    }
}
