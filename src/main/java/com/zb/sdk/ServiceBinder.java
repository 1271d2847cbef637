package com.zb.sdk;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

/**
 * Binds a vendor's id service, reads the id from its binder off the caller's thread, hands the
 * result to the callback and unbinds again.
 */
public final class ServiceBinder {

    public static void bind(final Context context, Intent intent, final OaidCallback2 callback, final IdSupplier3 supplier) {
        final BinderWaiter waiter = new BinderWaiter();
        boolean bound;
        try {
            bound = context.bindService(intent, waiter, Context.BIND_AUTO_CREATE);
        } catch (Exception e) {
            bound = false;
        }
        if (!bound) {
            callback.onError(new SdkException("Service binding failed: " + intent.getComponent()));
            return;
        }
        BinderWaiter.EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    IBinder binder = waiter.takeBinder();
                    String id = supplier.readId(binder);
                    if (id == null || id.length() == 0) {
                        throw new SdkException("OAID/AAID acquire failed");
                    }
                    callback.onSuccess(id);
                } catch (Exception e) {
                    callback.onError(e);
                } finally {
                    try {
                        context.unbindService(waiter);
                    } catch (Exception ignored) {
                    }
                }
            }
        });
    }
}
