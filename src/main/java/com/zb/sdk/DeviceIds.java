/*
 * Caches device identifiers in volatile static fields and fills each one lazily, using
 * double-checked locking on the class monitor. getImei and getAndroidId ask DeviceIdUtil once and
 * turn a null result into an empty string. loadOaid first takes the cached value from OuHolder.
 * When that is empty, it picks or creates an IdProviderFactory provider and asks it asynchronously
 * for the OAID through a RetryCallback, returning what is stored right now. init registers
 * DeviceIdUtil at most once.
 */
package com.zb.sdk;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

public final class DeviceIds {
    public static volatile String androidId;
    public static volatile String oaid;
    public static volatile String imei;
    public static volatile boolean initialized;

    public static void init(Application application) {
        init(application, null);
    }

    public static void init(Application application, SdkMarker sdkMarker) {
        init(application, false, sdkMarker);
    }

    public static void init(Application application, boolean forceRequest, SdkMarker sdkMarker) {
        // This check runs without the lock; the flag is tested again inside it, so two concurrent
        // callers register only once.
        if (initialized || application == null) {
            return;
        }
        synchronized (DeviceIds.class) {
            if (!initialized) {
                DeviceIdUtil.register(application, forceRequest);
                initialized = true;
            }
        }
    }

    public static String getImei(Context context) {
        if (imei == null) {
            synchronized (DeviceIds.class) {
                if (imei == null) {
                    imei = DeviceIdUtil.getImei(context);
                }
            }
        }
        // A null from DeviceIdUtil becomes an empty string, which is non-null, so later calls
        // return it without repeating the lookup.
        if (imei == null) {
            imei = "";
        }
        return imei;
    }

    // 获取AndroidId
    public static String getAndroidId(Context context) {
        if (androidId == null) {
            synchronized (DeviceIds.class) {
                if (androidId == null) {
                    androidId = DeviceIdUtil.getAndroidId(context);
                }
            }
        }
        if (androidId == null) {
            androidId = "";
        }
        return androidId;
    }

    // 获取Oaid
    public static String getOaid() {
        return oaid;
    }

    /**
     * Stores and returns the value; loadOaid keeps only a non-empty stored value, so setting an
     * empty string makes the next loadOaid look again.
     */
    public static String setOaid(String oaid) {
        DeviceIds.oaid = oaid;
        return oaid;
    }

    public static String loadOaid(Context context) {
        if (TextUtils.isEmpty(oaid)) {
            synchronized (DeviceIds.class) {
                if (TextUtils.isEmpty(oaid)) {
                    String cachedOaid = OuHolder.instance.cachedOaid;
                    oaid = cachedOaid == null ? "" : cachedOaid;

                    // Reached only when the cache gave nothing; oaid is never null at this point,
                    // so the length test decides.
                    if (oaid == null || oaid.length() == 0) {
                        DefaultLogCallback logCallback = new DefaultLogCallback();
                        Context applicationContext;
                        // An Application context is used as it is, any other context is replaced
                        // by its application context, and null stays null.
                        if (context == null || (context instanceof Application)) {
                            applicationContext = context;
                        } else {
                            applicationContext = context.getApplicationContext();
                        }

                        AdStatusListener idsSupplier;
                        // The provider is shared static state: once set, later calls reuse it
                        // instead of probing again.
                        if (IdProviderFactory.provider != null) {
                            // 已有实现，直接使用
                            idsSupplier = IdProviderFactory.provider;
                        } else {
                            try {
                                // 尝试创建厂商实现
                                AdStatusListener supplier = IdProviderFactory.createProvider(applicationContext);
                                IdProviderFactory.provider = supplier;
                                // A missing or not-ready manufacturer provider is replaced by the
                                // fallback; a Throwable during creation is printed, and whatever
                                // provider had been assigned by then is used.
                                if (supplier == null || !supplier.isReady()) {
                                    // 不可用时使用备用实现
                                    IdProviderFactory.provider = IdProviderFactory.createFallbackProvider(applicationContext);
                                } else {
                                    Logger2.log("Manufacturer interface has been found: " + IdProviderFactory.provider.getClass().getName());
                                }

                            } catch (Throwable e) {
                                e.printStackTrace();
                            }
                            idsSupplier = IdProviderFactory.provider;
                        }
                        // With no provider at all, the current empty oaid is returned and no
                        // lookup is started.
                        if (idsSupplier == null) {
                            return oaid;
                        }
                        AdStatusListener _supplier = idsSupplier;
                        Logger2.log("OAID implements class: " + _supplier.getClass().getName());
                        // 异步加载OAID
                        RetryCallback iOuListener = new RetryCallback(context, logCallback);
                        // The lookup is asynchronous, so this call still returns the empty value;
                        // the result arrives later through the RetryCallback.
                        idsSupplier.onResult(iOuListener);
                    }
                }
            }
        }

        if (oaid == null) {
            oaid = "";
        }
        return oaid;
    }

    public static void runWithContext(Context context, Runnable callbackRunnable) {
        OaidInitTask oaidInitTask = new OaidInitTask(context, callbackRunnable);
        runOnMainThread(oaidInitTask);
    }


    /**
     * On the main looper the task is handed to the ProviderHolder executor; on any other thread it
     * runs inline on that thread.
     */
    public static void runOnMainThread(Runnable oaidInitTask) {
        Looper myLooper = Looper.myLooper();
        Looper mainLooper = Looper.getMainLooper();
        if (myLooper == mainLooper) {
            ProviderHolder.instance.executor.execute(oaidInitTask);
        } else {
            oaidInitTask.run();
        }
    }
}
