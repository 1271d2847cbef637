package com.zb.sdk;

import android.os.Binder;

/**
 * Abstract Binder implementing RemoteStringCaller. Transaction handling comes from subclasses.
 */
public abstract class RemoteBinderStub extends Binder implements RemoteStringCaller {

   public static final int transactionCode = 0;


}
