/*
 * Abstract Binder base implementing MsaIdInterface, with a constant code of zero.
 */
package com.zb.sdk;

import android.os.Binder;

public abstract class AidlStub extends Binder implements MsaIdInterface {
    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
    }
}
