package org.dranetix.openid.connection;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import org.dranetix.openid.aidl.IOpenId;

/**
 * Asks the device's OpenID service for an id: binds it, waits for the connection, calls it.
 * Blocks, so it is called off the main thread.
 */
public class OpenIdConnector {
    public static final String SERVICE_PACKAGE = "com.heytap.openid";
    public static final String SERVICE_ACTION = "action.com.heytap.openid.OPEN_ID_SERVICE";
    public static final String SERVICE_CLASS = "com.heytap.openid.IdentifyService";
    public volatile IOpenId openId;
    public final Object lock = new Object();
    public final OpenIdServiceConnection connection = new OpenIdServiceConnection(this);

    /**
     * Whether the device has the service.
     */
    public static boolean isSupported(Context context) {
        try {
            context.getPackageManager().getPackageInfo(SERVICE_PACKAGE, 0);
            OpenIdFlags.enabled = true;
        } catch (PackageManager.NameNotFoundException e) {
            OpenIdFlags.enabled = false;
        }
        return OpenIdFlags.enabled;
    }

    /**
     * The id of this app for appId, or null when the service is missing, does not connect in 3 s
     * or fails.
     */
    public String getId(Context context, String appId, String secret) {
        if (openId == null) {
            Intent intent = new Intent(SERVICE_ACTION).setComponent(new ComponentName(SERVICE_PACKAGE, SERVICE_CLASS));
            if (context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
                synchronized (lock) {
                    try {
                        if (openId == null) {
                            lock.wait(3000);
                        }
                    } catch (InterruptedException ignored) {
                    }
                }
            }
            OpenIdFlags.serviceReady = openId != null;
        }
        if (openId == null) {
            return null;
        }
        try {
            return openId.getOpenId(context.getPackageName(), appId, secret);
        } catch (Exception e) {
            return null;
        }
    }
}
