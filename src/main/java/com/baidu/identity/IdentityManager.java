/*
 * Keeps one process-wide IdentityManager that resolves a device identity result and caches it.
 * getResult returns the cached result if there is one. Otherwise, at most once per hour, it tries
 * the provider and then the local store, and falls back to fetchRemote when that yields nothing.
 * The provider and the local store share the one AppInfoStore created in the constructor.
 */
package com.baidu.identity;

import android.content.Context;

import com.baidu.device.AppInfoProvider;
import com.baidu.device.AppInfoStore;
import com.baidu.device.DeviceInfo;
import com.baidu.device.LocalStore;
import com.baidu.device.env.AppContextSource;

public final class IdentityManager {

    public final Context appContext;

    /**
     * Once non-null, this is returned on every later call and is never cleared here.
     */
    public AppInfoProvider.ProviderResult cachedInfo;
    public LocalStore localStore;
    /**
     * This is zero until the first load, so the first getResult call always passes the hourly
     * check.
     */
    public long lastUpdateTime;

    public AppInfoStore store;
    public AppInfoProvider.ProviderResult remoteResult;
    public AppInfoProvider infoProvider;

    public volatile static IdentityManager instance;

    public static void setInfo(String apiKey) {
        AppInfoProvider.setInfo(apiKey);
    }

    public static String getDeviceId(Context context) {

        synchronized (IdentityManager.class) {
            IdentityManager manager = getInstance(context);
            AppInfoProvider.ProviderResult result = manager.getResult();
            return result.getId();
        }
    }

    public static IdentityManager getInstance(Context context) {
        // Lazy creation happens under a lock, and instance is volatile so other threads see the
        // assigned object.
        synchronized (DeviceInfo.class) {
            if (instance == null) {
                instance = new IdentityManager(context);
            }
            return instance;
        }
    }

    public IdentityManager(Context context) {
        // Keeps the application context, so the singleton holds no reference to the context object
        // that was passed in.
        appContext = context.getApplicationContext();
        store = new AppInfoStore();
        AppContextSource contextSource = new AppContextSource(appContext);
        infoProvider = new AppInfoProvider(appContext, contextSource, store);
        localStore = new LocalStore(appContext, store);
    }

    public final AppInfoProvider.ProviderResult getDefault() {
        return getOrLoad(null);
    }

    public final AppInfoProvider.ProviderResult getResult() {
        if (cachedInfo != null) {
            return cachedInfo;
        } else {
            long now = System.currentTimeMillis();

            // Reload at most once per hour
            if (Math.abs(now - lastUpdateTime) > 3600000L) {
                cachedInfo = getDefault();
                lastUpdateTime = now;
            }

            if (cachedInfo != null) {
                return cachedInfo;
            } else {
                // Reached when the hourly check skipped loading or the load found nothing; this
                // builds a result through the provider with a null key.
                if (remoteResult == null) {
                    cachedInfo = fetchRemote(null);
                }

                return cachedInfo;
            }
        }
    }


    public final AppInfoProvider.ProviderResult getOrLoad(String key) {
        AppInfoProvider.ProviderResult result = infoProvider.query();
        // The provider result wins, and the local store is read only when query returns null.
        return result == null ? loadFromStore(key) : result;
    }

    public final AppInfoProvider.ProviderResult fetchRemote(String key) {
        return infoProvider.create(key);
    }

    public final AppInfoProvider.ProviderResult loadFromStore(String key) {
        DeviceInfo deviceInfo = localStore.read(key);
        return deviceInfo != null ? infoProvider.fromDeviceInfo(deviceInfo) : null;
    }
}
