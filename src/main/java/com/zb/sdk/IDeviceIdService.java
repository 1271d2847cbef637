/*
 * Binder interface through which a remote service exposes a device identifier and whether
 * limit-tracking is enabled; both calls can fail with RemoteException.
 */
package com.zb.sdk;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * 获取设备标识的接口服务
 */
public interface IDeviceIdService extends IInterface {
    String getDeviceId() throws RemoteException;

    boolean isLimitTrackingEnabled() throws RemoteException;

}
