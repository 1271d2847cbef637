/*
 * Reads an OAID from a service binder by resolving the binder to an IdSupplier2 and calling
 * getOaid().
 */
package com.zb.sdk;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public final class IdsSupplierResolver implements IdSupplier3 {

    @Override
    public final String readId(IBinder binder) throws RemoteException {
        int flag = OaidFlags.flag;
        IdSupplier2 supplier;
        if (binder == null) {
            supplier = null;
        } else {
            // 同进程时直接使用本地接口，否则通过代理调用
            IInterface localInterface = binder.queryLocalInterface("com.android.creator.IdsSupplier");
            // queryLocalInterface returns an object only when this descriptor matches the one
            // attached to the binder; otherwise the proxy path is taken.
            if (localInterface != null && localInterface instanceof IdSupplier2) {
                supplier = (IdSupplier2) localInterface;
            } else {
                supplier = new IdSupplierProxy(binder);
            }
        }
        // A null binder ends in SdkException rather than a null result; a RemoteException from
        // getOaid() propagates to the caller.
        if (supplier == null) {
            throw new SdkException("IdsSupplier is null");
        }
        String oaid = supplier.getOaid();
        return oaid;
    }
}
