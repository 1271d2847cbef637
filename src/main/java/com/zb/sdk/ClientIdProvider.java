/*
 * Picks the client id stored on the shared DeviceIdUtil instance from an OAID result callback. A
 * non-empty OAID wins and is also copied to the aaid field. An empty OAID or an error falls
 * through to the next source in a fixed order: the Widevine id (only when enabled), then the
 * Android id, then the GUID from DeviceIdUtil.getGuid.
 */
package com.zb.sdk;

import android.app.Application;
import android.text.TextUtils;

public final class ClientIdProvider implements OaidCallback2 {
    public final Application app;
    public final boolean widevineIdEnabled;

    public ClientIdProvider(Application app, boolean widevineIdEnabled) {
        this.app = app;
        this.widevineIdEnabled = widevineIdEnabled;
    }

    @Override
    public final void onSuccess(String oaid) {
        // An empty or null OAID is treated like a failure, so the fallback chain in onError runs.
        if (TextUtils.isEmpty(oaid)) {
            onError(new SdkException("OAID is empty"));
            return;
        }
        DeviceIdUtil data = DeviceIdUtilHolder.instance;
        data.clientId = oaid;

        // 同时更新 AAID 字段
        data.aaid = oaid;

        Logger2.log("Client id is OAID/AAID: " + oaid);
    }

    @Override
    public final void onError(Exception e) {
        if (widevineIdEnabled) {
            String widevineId = DeviceIdUtil.getWidevineId();
            if (!TextUtils.isEmpty(widevineId)) {
                DeviceIdUtilHolder.instance.clientId = widevineId;
                Logger2.log("Client id is WidevineID: " + widevineId);
                return;
            }
        }

        String androidId = DeviceIdUtil.getAndroidId(app);
        if (!TextUtils.isEmpty(androidId)) {
            DeviceIdUtilHolder.instance.clientId = androidId;
            Logger2.log("Client id is AndroidID: " + androidId);
            return;
        }

        // Assigned without an emptiness check because no later source exists.
        String uuid = DeviceIdUtil.getGuid(app);
        DeviceIdUtilHolder.instance.clientId = uuid;
        Logger2.log("Client id is GUID: " + uuid);
    }
}
