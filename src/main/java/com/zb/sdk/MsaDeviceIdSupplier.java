/*
 * Reads the OAID from a bound device identifier service. The binder is used through its local
 * IdSupplierSupport when that lives in this process, and through MsaIdProxy otherwise. A null
 * binder or a service that reports no support throws SdkException; otherwise getOaid's result is
 * returned.
 */
package com.zb.sdk;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public final class MsaDeviceIdSupplier implements IdSupplier3 {
    @Override
    public final String readId(IBinder service) throws RemoteException {
        int stubFlag = SecondaryBinderStub.DEFAULT_CODE;
        IdSupplierSupport iService;
        if (service == null) {
            iService = null;
        } else {
            // 同进程时直接使用本地接口，否则通过代理访问
            IInterface localInterface = service.queryLocalInterface("");
            if (localInterface != null && localInterface instanceof IdSupplierSupport) {
                iService = (IdSupplierSupport) localInterface;
            } else {
                iService = new MsaIdProxy(service);
            }
        }
        if (iService == null) {
            throw new SdkException("MsaIdInterface is null");
        } else {
            if (!iService.isSupported()) {
                throw new SdkException("");
            }
        }
        return iService.getOaid();
    }
}
