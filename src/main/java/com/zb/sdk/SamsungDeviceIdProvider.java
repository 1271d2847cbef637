package com.zb.sdk;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Reads the OAID from Samsung's device id service once it is bound.
 */
public final class SamsungDeviceIdProvider implements IdSupplier3 {
    @Override
    public final String readId(IBinder service) throws RemoteException {
        IIdService idService;
        if (service == null) {
            idService = null;
        } else {
            IInterface localInterface = service.queryLocalInterface("com.samsung.android.deviceidservice.IDeviceIdService");
            if (localInterface instanceof IIdService) {
                idService = (IIdService) localInterface;
            } else {
                idService = new IIdServiceProxy(service);
            }
        }
        if (idService == null) {
            throw new SdkException("IDeviceIdService is null");
        }
        return idService.getIdentifier();
    }
}
