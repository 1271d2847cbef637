package com.zb.sdk;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * OAID from the vendor StdID service (com.coloros.mcs), for devices without the OpenID service:
 * binds it and asks for the OUID with this app's package name and signing certificate digest.
 */
public final class BinderIdReader implements AdStatusListener {

    public final Context context;

    public BinderIdReader(Context context) {
        this.context = context;
    }

    @Override
    public final boolean isReady() {
        if (context == null) {
            return false;
        }
        try {
            return context.getPackageManager().getPackageInfo("com.coloros.mcs", 0) != null;
        } catch (Exception e) {
            Logger2.log(e);
            return false;
        }
    }

    @Override
    public final void onResult(RetryCallback callback) {
        if (context == null || callback == null) {
            return;
        }
        Intent intent = new Intent("action.com.oplus.stdid.ID_SERVICE");
        intent.setComponent(new android.content.ComponentName("com.coloros.mcs", "com.oplus.stdid.IdentifyService"));
        ServiceBinder.bind(context, intent, callback, new DeviceIdProxy(this));
    }

    public final String read(IBinder binder) throws RemoteException {
        RemoteStringCaller caller;
        if (binder == null) {
            caller = null;
        } else {
            IInterface local = binder.queryLocalInterface("com.oplus.stdid.IStdID");
            caller = local instanceof RemoteStringCaller ? (RemoteStringCaller) local : new StdIdProxy(binder);
        }
        if (caller == null) {
            throw new SdkException("IStdID is null");
        }
        return caller.invokeCommand(context.getPackageName(), IdProvider.signatureDigest(context));
    }
}
