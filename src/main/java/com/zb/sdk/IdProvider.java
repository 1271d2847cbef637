package com.zb.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.security.MessageDigest;

/**
 * OAID from the vendor OpenID service (com.heytap.openid): binds it and asks for the OUID with
 * this app's package name and signing certificate digest.
 */
public final class IdProvider implements AdStatusListener {

    public final Context context;

    public IdProvider(Context context) {
        this.context = context;
    }

    @Override
    public final boolean isReady() {
        if (context == null) {
            return false;
        }
        try {
            return context.getPackageManager().getPackageInfo("com.heytap.openid", 0) != null;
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
        Intent intent = new Intent("action.com.heytap.openid.OPEN_ID_SERVICE");
        intent.setComponent(new android.content.ComponentName("com.heytap.openid", "com.heytap.openid.IdentifyService"));
        ServiceBinder.bind(context, intent, callback, new RemoteIdProvider(this));
    }

    public final String getId(IBinder binder) throws RemoteException {
        RemoteStringCaller caller;
        if (binder == null) {
            caller = null;
        } else {
            IInterface local = binder.queryLocalInterface("com.heytap.openid.IOpenID");
            caller = local instanceof RemoteStringCaller ? (RemoteStringCaller) local : new OpenIdProxy(binder);
        }
        if (caller == null) {
            throw new SdkException("IOpenID is null");
        }
        return caller.invokeCommand(context.getPackageName(), signatureDigest(context));
    }

    /**
     * SHA1 of the app's first signing certificate, as lower-case hex.
     */
    public static String signatureDigest(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            byte[] digest = MessageDigest.getInstance("SHA1").digest(info.signatures[0].toByteArray());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(Integer.toHexString((b & 0xFF) | 0x100).substring(1));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new SdkException(e);
        }
    }
}
