/*
 * Starts the SDK and decides when splash ads appear. init sets up the core modules, checks the top
 * activity and permissions, and then hands off to initInBackground, which runs initAsync on a
 * single-thread executor. initAsync is throttled to one run per ten seconds. It registers
 * listeners for SDK state, the domain fetch and activity events, and posts success or failure to
 * the caller's Callback on the main thread. Activity events must pass checkShowAd and the
 * readiness checks before a SplashDialog is shown.
 */
package com.zb.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.zb.sdk.model.ZbConfig;
import com.zb.sdk.plugin.NativeBridge;
import com.zb.sdk.proto.Callback;
import com.zb.sdk.proto.ZbTaskLoader;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class SdkBootstrap {

    /**
     * Time of the last accepted initAsync run; read by the throttle and by isRetryDue.
     */
    public static long lastInitTime = 0L;
    public static TaskLoaderImpl bindLoader;
    /**
     * Set to true by initAsync; after that, init only posts success.
     */
    public static AtomicBoolean initStarted = new AtomicBoolean(false);

    /**
     * Passes each resumed activity to SignDialogManager; it is registered in initAsync.
     */
    public static ActivityLifecycleDispatcher.ActivityCallback activityListener = new ActivityLifecycleDispatcher.ActivityCallback() {
        @Override
        public void onActivityResumed(Activity activity) {
            SignDialogManager.getInstance().onActivityResumed(activity);
        }
    };

    public static boolean shouldShowAd(Activity activity, long timestamp) {
        return checkShowAd(activity, timestamp);
    }

    /**
     * Ads count as enabled unless the extra map has DISABLE_ADS set to true. A missing map, a null
     * or non-Boolean value, or any other exception also gives true.
     */
    public static boolean isAdEnabled(ZbConfig zbConfig) {
        Map<String, Object> extra;
        try {
            extra = zbConfig.getExtra();
            String key = ExtraKeys.DISABLE_ADS;
            if (extra != null) {
                if (extra.containsKey(key) && (Boolean) extra.get(key)) {
                    return false;
                }
            }
            return true;
        } catch (Throwable e) {
            return true;
        }
    }

    public static void init(Context context, ZbConfig zbConfig, Callback callback) {
        // Calls made after initAsync has started skip all setup and only post success.
        if (isInitStarted()) {
            Looper.getMainLooper();
            Looper.myLooper();
            notifySuccess(callback);
        } else {
            NativeBridge.init(context, false);
            DownloadManager2.init(context);
            SdkCore.init(context, zbConfig.getAppKey());
            zbConfig.getAppKey();
            MainThreadHandler.prepare();

            PermissionChecker permChecker = new PermissionChecker();
            Activity activity = ActivityTracker.getTopActivity();
            // With no usable top activity, init returns without ever calling the callback.
            if (ActivityTracker.isActivityInvalid(activity)) {
                return;
            }

            SdkGlobals.applyConfig(zbConfig);
            if (SdkGlobals.refreshInstanceReady()) {
                // A missing permission fails init only when ads are enabled; with ads disabled,
                // init still continues in the background.
                if (!permChecker.hasPermission(activity)) {
                    DebugInfo.putParam("per", Boolean.FALSE);
                    if (isAdEnabled(zbConfig)) {
                        ErrorCodes.ErrorInfo info = ErrorCodes.configError;
                        notifyFail(callback, info.code, info.message);
                        return;
                    } else {
                        initInBackground(context, callback);
                        return;
                    }
                }
                initInBackground(context, callback);
                return;
            }

            initInBackground(context, callback);
        }
    }

    public static void initAsync(Context context, Callback callback) {
        long now = System.currentTimeMillis();
        // Throttle: a call within 10000 ms of the last accepted one returns with no callback. For
        // example, a last run at 5000 and now at 12000 gives 7000, so the call is dropped.
        if (now - lastInitTime < 10000L) {
            return;
        }
        lastInitTime = now;

        // Only the application context is captured by the listeners below, and it is later cast to
        // Application.
        final Context appContext = context.getApplicationContext();
        initStarted.set(true);

        SdkInitializer2.getInstance().setListener(new SdkInitializer2.SdkInitListener() {
            @Override
            public void checkState(SdkInitializer2.StateCallback cb) {
                // State checks are answered with the result of the VIP binding.
                AdSdkManager.bindVipUser(new BoolStateCallback() {
                    @Override
                    public void onStateChanged(boolean success) {
                        if (cb != null) {
                            cb.onResult(success);
                        }
                    }
                });
            }

            @Override
            public void onReady() {
                TaskManager2.getInstance().loadAll();
            }

            @Override
            public void onFailed() {
                SignDialogManager.getInstance().refresh();
            }
        });

        DomainManager2.fetchDomains(new DomainManager2.DomainCallback() {
            @Override
            public void onResult(String error, boolean retry) {
                try {
                    // When hasValidDomains is false, saveDomains runs and the ad SDK start is
                    // skipped for this callback.
                    if (!DomainManager2.hasValidDomains()) {
                        DomainManager2.saveDomains();
                        return;
                    }

                    AdSdkManager.initSdk((Application) appContext, new BoolStateCallback() {
                        @Override
                        public void onStateChanged(boolean success) {
                            // Only a successful ad SDK start sets up tracking with the device uid
                            // and restarts the initializer.
                            if (success) {
                                AdTracker.init(AdSdkManager.getDeviceUid());
                                SdkInitializer2.getInstance().restart();
                            }
                        }
                    });
                } catch (Exception ignored) {
                }
            }
        });

        ActivityLifecycleDispatcher.getInstance().addCallback(activityListener);
        ActivityEventHub.getInstance().setListener(new ActivityEventHub.ActivityEventListener() {
            @Override
            public void onEvent(Activity activity, long timestamp) {
                try {
                    // A splash is shown only when the timing and activity rules pass, ads and the
                    // initializer are ready, and a config loads. Any exception here is swallowed.
                    if (shouldShowAd(activity, timestamp)
                            && AdSdkManager.isAdReady()
                            && SdkInitializer2.getInstance().isReady()
                            && AdConfigHolder.getInstance().loadConfig() != null) {
                        if (!ActivityTracker.isActivityInvalid(activity)) {
                            new SplashDialog(activity).show();
                        }
                    }
                } catch (Throwable ignored) {
                }
            }
        });

        // The reported outcome depends only on whether an app key is set, not on the asynchronous
        // work started above.
        if (StringUtils2.isEmpty(SdkCore.getAppKey())) {
            ErrorCodes.ErrorInfo info = ErrorCodes.configError;
            notifyFail(callback, info.code, info.message);
        } else {
            notifySuccess(callback);
        }
    }

    public static boolean checkShowAd(Activity activity, long timestamp) {
        // Requires option 15, a timestamp greater than the configured delay, a whitelist match and
        // no exclusion match.
        int delay = AdConfigHolder.getInstance().getAdDelay();
        activity.getPackageName();
        FeatureSwitches.isOption15Enabled();
        return FeatureSwitches.isOption15Enabled()
                && timestamp > delay
                && isWhitelistedActivity(activity)
                && !isExcludedActivity(activity);
    }

    public static boolean isExcludedActivity(Activity activity) {
        // Matching here uses exact class names, unlike the substring match in
        // isWhitelistedActivity.
        if (SdkGlobals.limitSplash != null && !SdkGlobals.limitSplash.isEmpty()) {
            for (String name : SdkGlobals.limitSplash) {
                if (name.equals(activity.getClass().getName())) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isLoaderReady() {
        ZbTaskLoader loader = getLoader();
        if (loader != null) {
            return loader.isBindReady();
        }
        return false;
    }

    public static String getExtraString(ZbConfig zbConfig) {
        Map<String, Object> extra;
        try {
            extra = zbConfig.getExtra();
            String key = ExtraKeys.EXTRA_STRING;
            // Returns an empty string when the key is absent or on any error; a present non-String
            // value throws ClassCastException, which is caught here.
            if (extra != null && extra.containsKey(key)) {
                return (String) extra.get(key);
            }
            return "";
        } catch (Throwable e) {
            return "";
        }
    }

    public static void initInBackground(final Context context, final Callback callback) {
        ExecutorHolder.getSingleThreadExecutor().execute(new Runnable() {
            @Override
            public void run() {
                // The context must belong to an Application, because it is cast to one.
                AdTracker.init((Application) context.getApplicationContext());
                initAsync(context, callback);
            }
        });
    }

    public static boolean isWhitelistedActivity(Activity activity) {
        boolean optionEnabled = FeatureSwitches.isOption15Enabled();
        if (SdkGlobals.canSplash == null) {
            SdkGlobals.canSplash = new ArrayList<String>();
        }
        // When the option is on and ads are ready, entries that include the main activity name are
        // appended to canSplash before matching, on every call.
        if (optionEnabled && AdSdkManager.isAdReady()) {
            SdkGlobals.canSplash.add(ActivityNames.mainActivityName());
            SdkGlobals.canSplash.add("");
        }

        for (String whitelist : SdkGlobals.canSplash) {
            String className = activity.getClass().getName();
            // Substring match: a class name that contains any entry counts as whitelisted.
            if (className.contains(whitelist)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isInitStarted() {
        return initStarted.get();
    }

    public static void notifySuccess(final Callback callback) {
        // Posted so the callback runs on the main thread; a null callback is skipped there.
        MainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.success();
                }
            }
        });
    }

    public static void notifyFail(final Callback callback, final int code, final String message) {
        MainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.fail(code, message);
                }
            }
        });
    }

    /**
     * Created on first use and reused afterwards.
     */
    public static ZbTaskLoader getLoader() {
        if (bindLoader == null) {
            bindLoader = new TaskLoaderImpl();
        }
        return bindLoader;
    }

    /**
     * True once more than 12000 ms have passed since the last accepted initAsync, which is a
     * little past its 10000 ms throttle.
     */
    public static boolean isRetryDue() {
        return System.currentTimeMillis() - lastInitTime > 12000L;
    }
}
