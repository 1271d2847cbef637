package com.zb.sdk;

import android.os.Binder;

/**
 * Binder base for IdCallback with transaction code 0.
 */
public abstract class IdServiceStub extends Binder implements IdCallback {
    public static final int TRANSACTION_CODE = 0;
}
