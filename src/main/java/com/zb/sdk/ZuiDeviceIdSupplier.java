/*
 * Reads a device ID from a bound ZUI device ID service. It uses the in-process IDeviceIdService
 * directly when the binder offers one, and DeviceIdServiceProxy otherwise.
 */
package com.zb.sdk;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public final class ZuiDeviceIdSupplier implements IdSupplier3 {
    @Override
    public final String readId(IBinder service) throws RemoteException {
        int stubFlag = OaidServiceStub.TRANSACTION_ID;
        IDeviceIdService deviceIdService;
        if (service == null) {
            deviceIdService = null;
        } else {
            // 同进程时直接使用本地接口，否则通过代理访问
            IInterface localInterface = service.queryLocalInterface("com.zui.deviceidservice.IDeviceidInterface");
            if (localInterface != null && localInterface instanceof IDeviceIdService) {
                deviceIdService = (IDeviceIdService) localInterface;
            } else {
                deviceIdService = new DeviceIdServiceProxy(service);
            }
        }
        if (deviceIdService == null) {
            throw new SdkException("IDeviceidInterface is null");
        } else {
            // Throws SdkException when isLimitTrackingEnabled returns false; only a true result
            // lets getDeviceId run. A null binder has already failed above with its own message.
            if (!deviceIdService.isLimitTrackingEnabled()) {
                throw new SdkException("");
            }
            return deviceIdService.getDeviceId();
        }
    }
}
