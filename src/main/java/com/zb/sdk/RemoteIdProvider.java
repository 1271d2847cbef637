/*
 * Adapts an IdProvider to IdSupplier3. readId delegates to getId, rethrows SdkException and
 * RemoteException unchanged, and wraps any other Exception in SdkException so callers see at most
 * these two types.
 */
package com.zb.sdk;

import android.os.IBinder;
import android.os.RemoteException;

public final class RemoteIdProvider implements IdSupplier3 {

    public final IdProvider service;

    public RemoteIdProvider(IdProvider service) {
        this.service = service;
    }

    @Override
    public final String readId(IBinder binder) throws RemoteException {
        try {
            return service.getId(binder);
        } catch (SdkException | RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new SdkException(e);
        }
    }

}
