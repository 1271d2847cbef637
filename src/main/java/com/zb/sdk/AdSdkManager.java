/*
 * Coordinates startup of the TT ad SDK, the HN risk SDK and the HN ad SDK, then caches risk data
 * and applies banner filters built from it. initSdk resets the retry counter and calls
 * fetchConfig, whose InitFlowCallback starts TT and then, whatever TT reports, runs initRiskSdk.
 * The risk success callback sets riskInitialized and calls initHnAdSdk, which reports the result
 * through the caller's BoolStateCallback. When SdkGlobals.refreshInstanceReady() is false, most
 * entry points return early, and those with a boolean callback report true. The static fields hold
 * shared state, and fetched risk JSON is parsed with Gson and reused for five seconds.
 */
package com.zb.sdk;

import android.app.Application;
import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.google.gson.Gson;
import com.solvenex.ad.HNAdSdk;
import com.solvenex.ad.HNRiskSdk;
import com.zb.sdk.model.ZbServiceRiskData;

import java.util.List;

/**
 * 兜底广告管理器,负责广告 SDK(TT/HN)和风控 SDK 的初始化、风控数据同步及 Banner 过滤配置。
 * <p>
 * <b>初始化流程：</b>
 * <pre>
 * initSdk()
 *   ├─ 风控已初始化 + 兜底 SDK 已就绪 → 直接回调 true
 *   ├─ SdkGlobals.refreshInstanceReady() 为 false → 回调 true
 *   └─ fetchConfig() 拉取远端配置
 *        ├─ 成功 → initTtAds() → 成功/失败 → startRiskInit() → initRiskSdk() → initAdSdk() → initHnAdSdk()
 *        └─ 失败 → 计数不超过 3 时重试
 * </pre>
 * <p>
 * <b>风控数据刷新机制：</b>
 * <ul>
 *   <li>{@link #syncRiskData}：主动拉取最新数据，有 5 秒缓存，线程安全。</li>
 *   <li>{@link #onRiskUpdated()}：数据更新后的回调钩子。</li>
 * </ul>
 */
public class AdSdkManager {
    /**
     * Attempt number for fetchConfig. initSdk sets it to 1, and InitFlowCallback.onFail increments
     * it before comparing with 3: failures move it to 2 and 3 with a retry each time, and 4 ends
     * the flow. So there are at most three config requests in total.
     */
    public static int initCount = 0;
    /**
     * Set to true in the risk SDK success callback through setRiskInitialized. It is read by the
     * fast path of initSdk, by isRiskReady and by bindVipUser.
     */
    public static boolean riskInitialized = false;

    /**
     * Last parsed risk data, written by fetchRiskData. It is null until the first successful
     * parse, and applyBannerFilters reads its banner limit list.
     */
    public static ZbServiceRiskData riskData;
    /**
     * Wall-clock milliseconds of the last successful parse. It starts at 0, so the first
     * fetchRiskData call always goes to the risk SDK.
     */
    public static long lastRiskTime = 0;
    /**
     * Monitor for syncRiskData only. It is held just while fetchRiskData is called, so a callback
     * body that runs later and writes riskData is outside it.
     */
    public static Object lock = new Object();

    /**
     * 初始化兜底广告SDK
     * @param application 应用实例
     */
    public static void initSdk(Application application, BoolStateCallback callback) {
        // 风控和兜底SDK均已初始化成功，直接回调
        if (riskInitialized && HNAdSdk.INSTANCE.isInitSuccess()) {
            if (callback != null) {
                callback.onStateChanged(true);
            }
            return;
        }
        // When the global instance is not ready, the whole chain is skipped but the callback still
        // receives true, so callers treat it as success.
        if (!SdkGlobals.refreshInstanceReady()) {
            if (callback != null) {
                callback.onStateChanged(true);
            }
            return;
        }
        getRiskAppId();
        // These identifiers are read once and carried by InitFlowCallback through every retry into
        // initRiskSdk, whereas initHnAdSdk reads them again from RemoteConfig.
        String deviceInfo1 = RemoteConfig.getDeviceInfo1();
        String deviceInfo2 = RemoteConfig.getDeviceInfo2();

        // 重置初始化计数器,从第一次尝试开始
        initCount = 1;
        fetchConfig(application, callback, deviceInfo1, deviceInfo2);
    }


    /**
     * Pre-initialises the risk SDK with debug off. It reports nothing back and does not change
     * riskInitialized.
     */
    public static void preInitRisk(Application application) {
        if (!SdkGlobals.refreshInstanceReady()) {
            return;
        }
        HNRiskSdk.setDebug(false);
        HNRiskSdk.preInit(application);
    }

    /**
     * 初始化HN兜底广告SDK
     */
    public static void initHnAdSdk(Application application, BoolStateCallback callback) {
        // Last step of the chain. The callback gets true when the HN init completion lambda runs,
        // and false if init throws synchronously.
        try {
            if (!SdkGlobals.refreshInstanceReady()) {
                if (callback != null) {
                    callback.onStateChanged(true);
                }
                return;
            }
            String deviceInfo1 = RemoteConfig.getDeviceInfo1();
            String deviceInfo2 = RemoteConfig.getDeviceInfo2();
            // Blank identifiers are normalised to empty strings before they reach the HN SDK.
            if (StringUtils2.isBlank(deviceInfo1)) {
                deviceInfo1 = "";
            }
            if (StringUtils2.isBlank(deviceInfo2)) {
                deviceInfo2 = "";
            }
            HNAdSdk hnAdSdk = HNAdSdk.INSTANCE;
            hnAdSdk.setDebug(false);
            hnAdSdk.init(application, RemoteConfig.getTakuAppId(),
                    RemoteConfig.getTakuAppKey(),
                    deviceInfo1,
                    deviceInfo2, () -> {
                        if (callback != null) {
                            callback.onStateChanged(true);
                        }
                        return null;
                    });
        } catch (Throwable t) {
            if (callback != null) {
                callback.onStateChanged(false);
            }
        }
    }

    // ================== 可复用的内部方法 ==================


    public static void initAdSdk(Application application, BoolStateCallback callback) {
        // Pass-through used by the risk success callback to start the HN ad SDK.
        initHnAdSdk(application, callback);
    }

    /**
     * 初始化风控SDK,成功后初始化兜底广告SDK
     * @param application 应用实例
     */
    public static void initRiskSdk(String deviceInfo1, String deviceInfo2,
                                    Application application, BoolStateCallback callback) {
        // Needs both the global instance and the remote config. If either is missing, both flags
        // are recorded as "a=b" (for example "true=false" when only the config is missing) and the
        // callback gets true.
        if (!SdkGlobals.refreshInstanceReady() || !RemoteConfig.isConfigReady()) {
            DebugInfo.putParam("riskInit", SdkGlobals.refreshInstanceReady() + "=" + RemoteConfig.isConfigReady());
            if (callback != null) {
                callback.onStateChanged(true);
            }
            return;
        }
        try {
            String riskAppId = getRiskAppId();
            HNRiskSdk.init(application, riskAppId, deviceInfo1, deviceInfo2, "",
                    () -> {
                        //风控初始化成功后初始化兜底广告SDK
                        DebugInfo.putParam("risk_callback_success","success:" + HNRiskSdk.getDeviceUid());
                        // Risk is marked ready before the ad SDK starts, so isRiskReady() stays
                        // true even if the HN init then fails; isAdReady checks both.
                        setRiskInitialized(true);
                        HNRiskSdk.getDeviceUid();
                        initAdSdk(application, callback);
                        return null;
                    },
                    () -> {
                        // On risk failure the chain stops here and the HN ad SDK is never started.
                        DebugInfo.putParam("risk_callback_fail","fail");
                        if (callback != null) {
                            callback.onStateChanged(false);
                        }
                        return null;
                    }
            );
        } catch (Throwable t) {
            // Catches only exceptions thrown synchronously by init; later failures arrive through
            // the failure lambda above.
            if (callback != null) {
                callback.onStateChanged(false);
            }
        }
    }

    /**
     * Entry point used by InitFlowCallback after either TT outcome; it forwards the arguments
     * unchanged.
     */
    public static void startRiskInit(String deviceInfo1, String deviceInfo2,
                                      Application application, BoolStateCallback callback) {
        initRiskSdk(deviceInfo1, deviceInfo2,application, callback);
    }

    /**
     * The config has mediation on and debug off, with the app id from remote config and the app
     * name from the package.
     */
    public static TTAdConfig buildTtConfig(Context context) {
        return new TTAdConfig.Builder()
                .appId(RemoteConfig.getPangleAppId())
                .appName(PackageUtils.getAppName(context))
                .debug(false)
                .useMediation(true)
                .build();
    }

    public static void startTtAds(Context context, TTAdSdk.Callback callback) {
        TTAdConfig config = buildTtConfig(context);
        // Only alist() is overridden, and it returns false; the other controller methods keep
        // their defaults.
        config.setCustomController(new TTCustomController() {
                    @Override
                    public boolean alist() {
                        return false;
                    }
                });
        // init must come before start. start reports success or failure to the callback, and
        // InitFlowCallback continues to the risk SDK on either result.
        TTAdSdk.init(context, config);
        TTAdSdk.start(callback);
    }

    public static void initTtAds(Context context, TTAdSdk.Callback callback) {
        startTtAds(context, callback);
    }

    /**
     * Retry entry used by InitFlowCallback.onFail. Unlike initSdk it leaves initCount alone, which
     * is what keeps the retry limit in force.
     */
    public static void initAdSdkWithIds(Application application, BoolStateCallback callback,
                                         String deviceInfo1, String deviceInfo2) {
        fetchConfig(application, callback, deviceInfo1, deviceInfo2);
    }

    public static void fetchConfig(Application application, BoolStateCallback callback,
                                    String deviceInfo1, String deviceInfo2) {
        // Each attempt builds a new request and a new listener holding the identifiers and the
        // caller's callback. execute2 either runs it on an executor or calls onError at once when
        // the availability gate refuses it.
        ApiRequest request = new AdConfigRequest2();
        request.setListener(new InitFlowCallback(application, deviceInfo1, deviceInfo2, callback));
        request.execute2();
    }

    // ================== 状态管理方法 ==================

    /**
     * 是否准备就绪
     */
    public static boolean isAdReady() {
        // True only when the HN SDK reports init success and the risk flag is set. An exception
        // from the SDK query counts as not ready.
        try {
            if (!HNAdSdk.INSTANCE.isInitSuccess() || !isRiskReady()) {
                return false;
            }
            return true;
        } catch (Throwable t) {
            return false;
        }
    }

    /**
     * 设置风控初始化的状态
     */
    public static boolean setRiskInitialized(boolean initialized) {
        // Returns the value just assigned, as the other setters here do.
        return riskInitialized = initialized;
    }

    public static int getInitCount() {
        return initCount;
    }

    public static int incrementInitCount() {
        // Post-increment, so it returns the old value (1 while the field becomes 2).
        // InitFlowCallback ignores the return value and reads getInitCount instead.
        return initCount++;
    }

    /**
     * 风控初始化成功状态
     * 是不是风控组件初始化成功
     */
    public static boolean isRiskReady() {
        return riskInitialized;
    }

    public static ZbServiceRiskData setRiskData(ZbServiceRiskData data) {
        return riskData = data;
    }

    public static long setLastRiskTime(long time) {
        return lastRiskTime = time;
    }

    /**
     * 获取风控应用Id
     */
    public static String getRiskAppId() {
        // The risk app id comes from SdkKeys.primaryToken, not from remote config.
        return SdkKeys.primaryToken;
    }

    public static void onRiskUpdated() {

    }

    /**
     * 刷新风控数据
     */
    public static void refreshRiskState() {
        onRiskUpdated();
    }

    /**
     * 获取缓存的风控数据
     * @return 风控数据（null表示未同步）
     */
    public static ZbServiceRiskData getCachedRiskData() {
        // Returns the same field as getRiskData.
        return riskData;
    }

    // ================== 风控数据同步 ==================

    /**
     * 风控数据回调
     */
    public interface RiskDataCallback {
        /**
         * 回调风控数据
         */
        void onRiskData(ZbServiceRiskData riskData);
    }

    /**
     * Runs fetchRiskData under lock. bindVipUser calls it with a null callback purely to refresh
     * the cache.
     */
    public static void syncRiskData(RiskDataCallback callback) {
        synchronized (lock) {
            fetchRiskData(callback);
        }
    }

    /**
     * 获取风控数据并缓存
     * @param callback 风控数据回调
     */
    public static void fetchRiskData(RiskDataCallback callback) {
        // When the global instance is not ready, the callback receives null without any request
        // being made.
        if (!SdkGlobals.refreshInstanceReady()) {
            if (callback != null) {
                callback.onRiskData(null);
            }
            return;
        }
        // 有最新数据,5秒内不重复请求
        long current = System.currentTimeMillis();
        // A cache hit needs both data and a parse less than 5000 ms ago. For example, after a
        // parse at 10000, a call at 14999 returns the cache and a call at 15000 fetches again. abs
        // also treats a timestamp ahead of the clock as fresh.
        if (Math.abs(current - lastRiskTime) < 5000 && riskData != null) {
            if (callback != null) {
                callback.onRiskData(riskData);
            }
            return;
        }
        // 从兜底SDK获取风控数据
        HNRiskSdk.getRiskData(riskString -> {
            try {
                // A blank response leaves the cache and timestamp untouched and hands back
                // whatever is cached, possibly null.
                if (StringUtils2.isBlank(riskString)) {
                    if (callback != null) {
                        callback.onRiskData(getRiskData());
                    }
                    return null;
                }
                // If parsing throws, the catch below swallows it, the timestamp is not moved and
                // the callback is never called.
                ZbServiceRiskData data = new Gson().fromJson(riskString, ZbServiceRiskData.class);
                setRiskData(data);
                setLastRiskTime(System.currentTimeMillis());
                // The update hook runs after the cache and timestamp are stored and before the
                // caller hears about the data.
                refreshRiskState();
                if (callback != null) {
                    callback.onRiskData(getRiskData());
                }
            }catch (Throwable t){
                // do nothing
            }
            return null;
        });
    }

    // ================== 风控绑定 ==================
    public static void bindVipUser(BoolStateCallback callback) {
        // When the global instance is not ready, binding is skipped and reported as success.
        if (!SdkGlobals.refreshInstanceReady()) {
            if (callback != null) {
                callback.onStateChanged(true);
            }
            return;
        }
        // 校验风控初始化流程
        if (!riskInitialized) {
            if (callback != null) {
                callback.onStateChanged(false);
            }
            return;
        }
        // The user id is the stored nickname; when it is blank, false is reported without calling
        // the risk SDK.
        String userId = AppConfigStore.getNickname();
        if (StringUtils2.isBlank(userId)) {
            if (callback != null) {
                callback.onStateChanged(false);
            }
            return;
        }
        // Both the success and failure lambdas report true and then request fresh risk data; the
        // failure message is ignored.
        HNRiskSdk.bindVipUser(userId, SdkGlobals.getConfigExtraInfo(),
                () -> {
                    ZbServiceRiskData riskData = getRiskData();
                    if (callback != null) {
                        callback.onStateChanged(true);
                    }
                    // force update after bind
                    syncRiskData(null);
                    return null;
                }, message -> {
                    //绑定可能失败 此处意为更新失败 获取最新缓存
                    if (callback != null) {
                        callback.onStateChanged(true);
                    }
                    syncRiskData(null);
                    getRiskData();
                    return null;
                });
    }

    /**
     * 应用Banner过滤配置
     */
    public static void applyBannerFilters() {
        // Works only from the cached risk data and fetches nothing, so the data must be synced
        // first. Any exception is swallowed.
        try {
            if (!SdkGlobals.refreshInstanceReady()) {
                return;
            }
            // When option 10011 is enabled, no banner filters are applied.
            if (FeatureSwitches.isOption10011Enabled()) {
                return;
            }
            // The filter needs the whole chain riskData, banner and limit to be present; a missing
            // link leaves the HN lists unchanged.
            if (riskData == null || riskData.getBanner() == null
                    || riskData.getBanner().getLimit() == null) {
                return;
            }
            List<String> forbiddenIds = riskData.getBanner().getLimit();
            String bannerRitId = RemoteConfig.getBannerCode();
            // The same limit list is given to both HN SDK lists, keyed by the banner code from
            // remote config.
            HNAdSdk.INSTANCE.setFilterNetworkFirmIdList(bannerRitId, forbiddenIds);
            HNAdSdk.INSTANCE.setForbidShowNetworkFirmIdList(bannerRitId, forbiddenIds);
        } catch (Throwable t) {
        }
    }

    /**
     * 获取当前风控数据
     * @return 风控数据
     */
    public static ZbServiceRiskData getRiskData() {
        return riskData;
    }

    /**
     * 获取当前设备的uid
     * @return uid
     */
    public static String getDeviceUid() {
        // Returns null when the global instance is not ready; otherwise it returns the risk SDK's
        // device uid.
        if (!SdkGlobals.refreshInstanceReady()) {
            return null;
        }
        return HNRiskSdk.getDeviceUid();
    }
}
