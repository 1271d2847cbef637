/*
 * Abstract Binder base for IdSupplier2 implementations, holding only a constant code of 0.
 */
package com.zb.sdk;

import android.os.Binder;

public abstract class OpenIdStub extends Binder implements IdSupplier2 {
    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
    }
}
