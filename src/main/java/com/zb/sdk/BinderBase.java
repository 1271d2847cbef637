/*
 * Abstract Binder base for IdSupplierService implementations, with a default code constant of 0.
 */
package com.zb.sdk;

import android.os.Binder;

public abstract class BinderBase extends Binder implements IdSupplierService {
    public static final int CODE_DEFAULT = 0;
}
