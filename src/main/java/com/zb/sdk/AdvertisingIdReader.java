package com.zb.sdk;

import android.content.Context;
import android.content.Intent;

import java.util.concurrent.TimeUnit;

/**
 * Reads the advertising id from the vendor's OAID service: binds it, asks for the id and the
 * tracking limit, and waits up to 2 s for both answers. Blocks: not for the main thread.
 */
public final class AdvertisingIdReader {

    public static IdResult readIdInfo(Context context) throws Exception {
        Intent intent = new Intent("com.hihonor.id.HnOaIdService");
        intent.setPackage("com.hihonor.id");
        BinderWaiter waiter = new BinderWaiter();
        if (!context.bindService(intent, waiter, Context.BIND_AUTO_CREATE)) {
            throw new SdkException("Service binding failed");
        }
        try {
            IdCallback service = new OaidProxy(waiter.takeBinder());
            OaidState state = new OaidState();
            service.notifyIdResult(new OaidCallback(state));
            service.notifyIdError(new ZbIdInfoCallback(state));
            state.latch.await(2, TimeUnit.SECONDS);
            return state.result.deviceId == null ? null : state.result;
        } finally {
            context.unbindService(waiter);
        }
    }
}
