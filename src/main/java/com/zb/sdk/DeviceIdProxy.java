/*
 * Adapts a BinderIdReader to IdSupplier3, reading an identifier from a service binder.
 */
package com.zb.sdk;

import android.os.IBinder;
import android.os.RemoteException;

/**
 * 包装binder的代理类
 */
public final class DeviceIdProxy implements IdSupplier3 {

    public final BinderIdReader remote;

    /**
     * 构造方法
     *
     * @param remote binder代理
     */
    public DeviceIdProxy(BinderIdReader remote) {
        this.remote = remote;
    }

    @Override
    public final String readId(IBinder service) throws RemoteException {
        // SdkException and RemoteException pass through unchanged; any other Exception is wrapped
        // in SdkException, so callers only see those two types.
        try {
            return remote.read(service);
        } catch (SdkException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new SdkException(e);
        }
    }
}
