/*
 * Returns the device advertising id, caching it in a static field. When the Play services lookup
 * fails or yields nothing, it falls back to the "google_aid" value in the AppConfig shared
 * preferences. A freshly fetched non-empty id that differs from the saved one is written back to
 * preferences, so later calls can still get an id when the lookup fails.
 */
package ca.da.ca.ja;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import ca.da.ca.fa.AppConfig;

/**
 * 通过{@link AdvertisingIdClient}获取设备的 Advertising Id
 *
 */
public class AdvertisingIdHelper {

    /**
     * Empty or null means not yet resolved. The field is volatile so the unlocked check sees a
     * value published inside the lock.
     */
    public static volatile String advertisingId;

    public static String getAdvertisingId(Context context, AppConfig appConfig) {
        if (TextUtils.isEmpty(advertisingId)) {
            synchronized (AdvertisingIdHelper.class) {
                // This second check stops a thread that waited on the lock from repeating the
                // lookup.
                if (!TextUtils.isEmpty(advertisingId)) {
                    return advertisingId;
                }
                String aid = null;
                try {
                    AdvertisingIdClient.Info advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
                    aid = advertisingIdInfo != null ? advertisingIdInfo.getId() : null;
                } catch (Throwable e) {
                    // Missing-class errors are silently ignored, since the Play services ads
                    // library may not be present.
                    if (!(e instanceof ClassNotFoundException) && !(e instanceof NoClassDefFoundError)) {
                        e.printStackTrace();
                    }
                }
                if (TextUtils.isEmpty(aid)) {
                    // 当前没有获取到
                    aid = appConfig.sharedPreferences.getString("google_aid", null);
                } else if (!TextUtils.equals(appConfig.sharedPreferences.getString("google_aid", null), aid) && !TextUtils.isEmpty(aid)) {
                    // 获取到了，保存一下
                    appConfig.sharedPreferences.edit().putString("google_aid", aid).apply();
                }
                // If both the lookup and the preferences come back empty, an empty value is
                // cached, so the next call tries again.
                advertisingId = aid;
            }
        }
        return advertisingId;
    }

}
