/*
 * Keeps the process-wide Application captured by init and offers shortcuts to Context-derived
 * services, main-thread posting, logging switches, top-activity and launcher queries, cache
 * clearing and process termination. init must run before getContext and everything built on it:
 * resources, assets, package manager, content resolver, the one-argument getSystemService and
 * killAppProcess. Otherwise checkInit throws ExceptionInInitializerError. The main-thread Handler
 * is created when the class loads, bound to the main Looper.
 */
package com.sw.lib.xutil;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.RequiresPermission;

import com.sw.lib.xutil.app.AppUtils;
import com.sw.lib.xutil.app.ProcessUtils;
import com.sw.lib.xutil.app.ServiceUtils;
import com.sw.lib.xutil.common.logger.Logger;

import java.util.List;

public final class XUtil {

    public static Application application;

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static boolean logEnabled = true;

    public static boolean debugMode = false;

    public static void init(Context context) {
        // getApplicationContext makes the stored object the Application even when an Activity is
        // passed, and the cast depends on that.
        application = (Application) context.getApplicationContext();
    }

    public static void checkInit() {
        if (application == null) {
            throw new ExceptionInInitializerError("请先在全局Application中调用 XUtil.init() 初始化！");
        }
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    public static boolean isLogEnabled() {
        return logEnabled;
    }

    public static void setDebugTag(boolean enabled) {
        // Neither branch changes logEnabled or debugMode. The flag only selects which text reaches
        // Logger.debug.
        if (enabled) {
            log("[Logger]");
        } else {
            log("");
        }
    }

    /**
     * 关闭打印日志
     */
    public static void disableLog() {
        // This only clears the flag read by isLogEnabled, and log below does not check it.
        logEnabled = false;
    }

    /**
     * 交给 Logger 处理
     *
     * @param msg 文本
     */
    public static void log(String msg) {
        Logger.debug(msg);
    }

    /**********************************************************************
     *   Context
     **********************************************************************/

    public static Context getContext() {
        checkInit();
        return application;
    }

    public static Resources getResources() {
        return getContext().getResources();
    }

    public static AssetManager getAssetManager() {
        return getContext().getAssets();
    }

    public static PackageManager getPackageManager2() {
        return getContext().getPackageManager();
    }
    public static ContentResolver getContentResolver2() {
        return getContext().getContentResolver();
    }

    public static boolean postToMainThread(Runnable runnable) {
        return getMainHandler().post(runnable);
    }

    public static <T> T getSystemService(String tag, Class<T> tClass) {
        return getSystemService(getContext(), tag, tClass);
    }

    public static <T> T getSystemService(Context context, String tag, Class<T> tClass) {
        Object service = null;
        // Returns null for an empty tag, a null class or a null context. It also returns null when
        // the service is not an instance of tClass, so a non-null result always matches the
        // requested type despite the unchecked cast.
        if ( !TextUtils.isEmpty(tag) && tClass != null && context != null ) {
            Object temp = context.getSystemService(tag);
            if ( tClass.isInstance(temp) )
                service = temp;
        }
        return (T) service;
    }

    public static boolean isTopActivity(Context context, String activityName) {
        if (context != null && !TextUtils.isEmpty(activityName)) {
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // Only the most recent task is requested. activityName must equal the full class name
            // of that task's top activity.
            List<ActivityManager.RunningTaskInfo> list =  manager.getRunningTasks(1);
            if (list != null && list.size() > 0 && activityName.equals(list.get(0).topActivity.getClassName())) {
                return true;
            }
        }
        return false;
    }

    public static String getLaunchActivityName(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            // When the package has no launch intent, getLaunchIntentForPackage returns null. The
            // resulting exception is caught, and the method returns "".
            ComponentName componentName = packageManager.getLaunchIntentForPackage(context.getPackageName()).getComponent();
            return componentName.getClassName();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 清除APP缓存
     */
    public static void clearAppCache() {
        AppUtils.clearAppCache();
    }


    /**
     * 结束进程
     */
    @RequiresPermission(android.Manifest.permission.KILL_BACKGROUND_PROCESSES)
    public static void killAppProcess() {
        // Services are stopped and this package's background processes are killed first, because
        // nothing after System.exit(0) runs.
        ServiceUtils.stopAllRunningServices(getContext());
        ProcessUtils.killBackgroundProcesses(getContext().getPackageName());
        // 杀了自己
        System.exit(0);
    }


}
