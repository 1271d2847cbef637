/*
 * Loads an IAdLoader implementation from a dex file on disk and caches it in a static field that
 * every caller shares. loadAdLoaderAsync moves work off the UI thread, and loadAdLoader checks SDK
 * status and the cache under a lock. loadAdLoaderFromDex picks a file through resolveDexPath,
 * builds a DexClassLoader, creates the loader by reflection, and then, on the UI thread, builds a
 * Resources object over the same file. The cache is filled only after those resources are set, and
 * onLoaded then runs on the thread pool. Every failure path logs, reports and calls onFailed;
 * clearAdLoader empties the cache so the next call loads again.
 */
package com.talnobex;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.talnobex.appsdkdex.SdkStatus;
import com.talnobex.appsdkdex.WMAdSdk;
import com.talnobex.common.IAdLoader;
import com.talnobex.common.utils.DebugLog;
import com.talnobex.common.utils.ReportUtils;
import com.talnobex.common.utils.ThreadUtils;
import com.talnobex.common.utils.Utils;
import com.talnobex.common.utils.WMResources;

import dalvik.system.DexClassLoader;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

/**
 * 从dex中动态加载广告加载器 {@link IAdLoader}。
 * <p>
 * 加载成功后保存在 {@link #adLoader} 中，之后直接复用，直到调用 {@link #clearAdLoader()}。
 */
public class DynamicAdLoader {
    /**
     * Volatile so that the unlocked null check in loadAdLoader sees a loader written later from
     * the UI thread; null means not yet loaded, or cleared.
     */
    public static volatile IAdLoader adLoader;
    public static final String TAG = StringDecoder.decode("BeMpbefsGbdupsz");
    public static final String LOG_PREFIX = StringDecoder.decode("yy/y");

    /**
     * Returns null until a load has finished its UI-thread step, and again after clearAdLoader.
     */
    public static IAdLoader getAdLoader() {
        return adLoader;
    }

    /**
     * 同步加载AdLoader，已加载过时直接回调
     * @param context context
     * @param slotId slotId
     * @param loadCallback loadCallback
     */
    public static void loadAdLoader(Context context, String slotId, LoadCallback loadCallback) {
        try {
            DebugLog.all_w(StringDecoder.decode("ybe}"), StringDecoder.decode("b.m.c.?") + context);

            // 如果未加载过，则加载
            if (adLoader == null) {
                // Checked only when nothing is cached; the thrown Throwable goes to the catch
                // below, which reports the failure and calls onFailed.
                if (WMAdSdk.getSdkStatus() != SdkStatus.INITIALIZED) {
                    throw new Throwable(StringDecoder.decode("\u9c38\u6769TEL\u625e\u6a0c\u6357\u7251\u62e0\u644f\u61ce\u9c44\u8569\ufffd\ufffd\u648b\u9c38\u7c83"));
                }
                // The second null check inside the lock skips loading when another thread filled
                // the cache while this one was waiting for IAdLoader.class.
                synchronized (IAdLoader.class) {
                    if (adLoader == null) {
                        // Runs on the calling thread until the resource step is posted to the UI
                        // thread, so on success the callback comes later from the thread pool, not
                        // from here.
                        loadAdLoaderFromDex(context, loadCallback);
                    }
                }
            }
            // 如果加载过，则使用加载过的
            else {
                DebugLog.all_w(StringDecoder.decode("ybe}"), StringDecoder.decode("b.m.c.e.?"));

                // On this cached path onLoaded runs on the caller's own thread, unlike a fresh
                // load.
                if (loadCallback != null) {
                    loadCallback.onLoaded(DynamicAdLoader.adLoader);
                }
            }
        } catch (Throwable ex) {
            DebugLog.release_e(TAG, StringDecoder.decode("beMpbefs!cvjme!gbjm-") + ex);

            // This overload carries slotId, while the reports in loadAdLoaderFromDex pass none;
            // all of these share the 999963 code.
            ReportUtils.exReport(context, null, slotId,
                    999963,
                    StringDecoder.decode("\ufffd\ufffd\u648b\u62e1\u9fbe\u66a9\u77c5\u6f3b\u6972\u9d66"),
                    StringDecoder.decode("\ufffd\ufffd\u648b\u62e1\u9fbe\u66a9\u77c5\u6f3b\u6972\u9d66)hfuBeMpbefs*-") + ex);
            notifyFailed(loadCallback);
        }

    }

    /**
     * 清除AdLoader（下次需要重新加载）
     */
    public static void clearAdLoader() {
        // Only drops the loader reference; WMResources.resources is left as it is.
        adLoader = null;
        DebugLog.all_w(StringDecoder.decode("ybe}"), StringDecoder.decode("d.b.m.j.?"));
    }

    /**
     * Null-safe, so callers may pass no callback at all.
     */
    private static void notifyFailed(LoadCallback loadCallback) {
        if (loadCallback != null) {
            loadCallback.onFailed();
        }
    }

    /**
     * 选择要加载的dex：两个dex都可用时取版本较新的一个，找不到可用的dex时返回空字符串
     * @param context context
     * @return pathOfDex
     */
    public static String resolveDexPath(Context context) {
        // Two candidate files in the dex directory are compared. If the second file is missing,
        // the first is returned, or "" if it is missing too. If the first is missing, or its
        // package info can't be read, the second is returned without reading its package info. If
        // the second can't be read, the first wins. With both readable, versionName decides: when
        // both names are equal, getNewerVersion's result equals the second file's name, so the
        // second file is chosen.
        try {
            String dexDir = DexVersionUtils.getDexDir(context);
            if (TextUtils.isEmpty(dexDir)) {
                DebugLog.release_e(TAG, StringDecoder.decode("q.q.j.?"));
                return "";
            }

            File innerDex = new File(dexDir, StringDecoder.decode("xnefw`8/2/3/2"));
            File latestDex = new File(dexDir, StringDecoder.decode("xnefwdbm`8/2/3/2"));
            if (!latestDex.exists()) {
                DebugLog.release_e(TAG, StringDecoder.decode("q.g.j.?"));
                return innerDex.exists() ? innerDex.getAbsolutePath() : "";
            }

            if (!innerDex.exists()) {
                DebugLog.all_w(StringDecoder.decode("ybe}"), StringDecoder.decode("e.q.j.v.m.q.?"));
                return latestDex.getAbsolutePath();
            }

            // A null PackageInfo means the file could not be parsed as a package, so it is treated
            // as unusable.
            PackageInfo innerInfo = Utils.getApkPackageInfo(context, innerDex.getAbsolutePath());
            if (innerInfo == null) {
                DebugLog.all_w(StringDecoder.decode("ybe}"), StringDecoder.decode("e.q.q.j.v.m.q.?"));
                return latestDex.getAbsolutePath();
            }

            PackageInfo latestInfo = Utils.getApkPackageInfo(context, latestDex.getAbsolutePath());
            if (latestInfo == null) {
                DebugLog.release_e(TAG, StringDecoder.decode("m.q.q.j.?"));
                return innerDex.getAbsolutePath();
            }

            String newest = DexVersionUtils.getNewerVersion(latestInfo.versionName, innerInfo.versionName);
            if (TextUtils.equals(newest, latestInfo.versionName)) {
                return latestDex.getAbsolutePath();
            } else {
                return innerDex.getAbsolutePath();
            }
        } catch (Throwable ex) {
            DebugLog.release_e(TAG, StringDecoder.decode("h.q.q.g.?") + ex);

            ReportUtils.exReport(context,
                    null,
                    999967,
                    StringDecoder.decode("\u75c8\u5f37\u9c3c\u61da\u6972\u9d66"),
                    StringDecoder.decode("\u93f8\u6417\u776d\u6771\u7741\u75f1\u7413\u5f37\u9e30\u6fc5\u6972\u9d66)hfuDvssfouEfyQbui*-") + ex);
        }

        // Reached only through the catch; the empty string is the failure value that
        // loadAdLoaderFromDex tests.
        return "";
    }

    /**
     * 从dex实例化AdLoader并加载其资源，完成后回调
     * @param context 避免为null
     * @param loadCallback loadCallback
     */
    public static void loadAdLoaderFromDex(Context context, LoadCallback loadCallback) {
        try {
            DebugLog.all_w(StringDecoder.decode("ybe}"), StringDecoder.decode("m.q.t.?"));

            // An empty path is reported and ends the load without throwing.
            String pathOfDex = resolveDexPath(context);
            if (TextUtils.isEmpty(pathOfDex)) {
                DebugLog.release_e(TAG, StringDecoder.decode("q.q.j.?"));

                // 上报
                ReportUtils.exReport(context,
                        null,
                        999963,
                        StringDecoder.decode("\ufffd\ufffd\u648b\u62e1\u9fbe\u66a9\u77c5\u6f3b\u6972\u9d66"),
                        StringDecoder.decode("\u7413\u5f37\u62e1\u9fbe\u6972\u9d66-efy!qbui!jt!fnquz"));
                notifyFailed(loadCallback);
                return;
            }

            // 检测.dex
            File dexFile = new File(pathOfDex);
            // Checked again because the file may have been removed after resolveDexPath saw it.
            if (!dexFile.exists()) {
                DebugLog.release_e(TAG, StringDecoder.decode("q.g.j.?"));

                // 上报
                ReportUtils.exReport(context,
                        null,
                        999963,
                        StringDecoder.decode("\ufffd\ufffd\u648b\u62e1\u9fbe\u66a9\u77c5\u6f3b\u6972\u9d66"),
                        StringDecoder.decode("\u7413\u5f37\u62e1\u9fbe\u6972\u9d66-efy!gjmf!opu!fyjtut"));
                notifyFailed(loadCallback);
                return;
            }

            DebugLog.all_w(StringDecoder.decode("ybe}"), StringDecoder.decode("q.g.f.?"));

            try {
                // Done before class loading, since newer Android versions refuse to load a dex
                // file that is still writable.
                Utils.setFileReadOnly(dexFile, context);

                // The private dir holds optimized output, libPath lets loaded classes find the
                // app's native libraries, and the app class loader as parent makes IAdLoader
                // resolve to the same interface, so the cast below works.
                File outputDir = context.getDir(StringDecoder.decode("efy"), Context.MODE_PRIVATE);
                String libPath = context.getApplicationInfo().nativeLibraryDir;
                DexClassLoader dexClassLoader = new DexClassLoader(dexFile.getAbsolutePath(), outputDir.getAbsolutePath(), libPath, context.getClassLoader());

                // 实例化
                final IAdLoader loader;
                try {
                    // The loaded class must have a public constructor taking a Context and must
                    // implement IAdLoader; if not, the cast or lookup throws and the catch below
                    // handles it.
                    Class<?> bmaClz = dexClassLoader.loadClass(StringDecoder.decode("dpn/xbohnbj/be/efy/bmmnpevmft/BeMpbefs"));
                    Constructor<?> constructor = bmaClz.getConstructor(Context.class);
                    loader = (IAdLoader) constructor.newInstance(context);
                    DebugLog.all_w(StringDecoder.decode("ybe}"), StringDecoder.decode("b.m.c.t.?"));
                } catch (Throwable ex) {
                    DebugLog.release_e(TAG, StringDecoder.decode("\\J^b.m.c.g.?") + ex);
                    //上报
                    ReportUtils.exReport(context,
                            null,
                            999963,
                            StringDecoder.decode("\ufffd\ufffd\u648b\u62e1\u9fbe\u66a9\u77c5\u6f3b\u6972\u9d66"),
                            StringDecoder.decode("\u7413\u5f37BeMpbefs\u6bdf\u5fcc\u640e\u6c45\u77c5\u6f3b\u6972\u9d66-") + ex);
                    // Returns so that no resources are built for a loader that doesn't exist.
                    notifyFailed(loadCallback);

                    // 实例化失败则不再加载资源
                    return;
                }

                try {
                    // AssetManager is created and its path method looked up by reflection on this
                    // thread, so a lookup failure lands in the catch at the end of this block
                    // rather than inside the UI task.
                    final AssetManager assets = (AssetManager) AssetManager.class.newInstance();
                    final Method addAssetPath = assets.getClass().getMethod(StringDecoder.decode("beeBttfuQbui"), String.class);
                    // Taken from the host context so the loaded resources use the same density and
                    // configuration as the app.
                    final DisplayMetrics dm = context.getResources().getDisplayMetrics();
                    final Configuration configuration = context.getResources().getConfiguration();

                    // 加载Resources
                    ThreadUtils.runOnUIThread(() -> {
                        try {
                            DebugLog.all_w(StringDecoder.decode("ybe}"), StringDecoder.decode("b.b.q.?"));
                            // Adds the dex file itself as an asset path, so its packaged resources
                            // become readable through this AssetManager.
                            addAssetPath.invoke(assets, dexFile.getAbsolutePath());
                            // Resources are stored before adLoader, so any caller that sees a
                            // non-null loader can already use WMResources.resources.
                            WMResources.resources = new Resources(assets, dm, configuration);
                            adLoader = loader;
                            DebugLog.all_w(StringDecoder.decode("ybe}"), StringDecoder.decode("q.s.c.t.?"));

                            // The callback is sent back off the UI thread; getAdLoader is read
                            // again here and returns the loader just stored unless clearAdLoader
                            // ran in between.
                            ThreadUtils.runOnThreadPool(new Runnable() {
                                @Override
                                public void run() {
                                    DebugLog.all_w(StringDecoder.decode("ybe}"), StringDecoder.decode("b.m.c.d.?"));
                                    if (loadCallback != null) {
                                        loadCallback.onLoaded(getAdLoader());
                                    }
                                }
                            });

                        } catch (Throwable ex) {
                            DebugLog.release_e(TAG, StringDecoder.decode("q.s.c.g.?") + ex);

                            //上报
                            ReportUtils.exReport(context,
                                    null,
                                    999963,
                                    StringDecoder.decode("\ufffd\ufffd\u648b\u62e1\u9fbe\u66a9\u77c5\u6f3b\u6972\u9d66"),
                                    StringDecoder.decode("\u7413\u5f37Sftpvsdft\u6bdf\u5fcc\u640e\u6c45\u77c5\u6f3b\u6972\u9d66-") + ex);
                            // The UI task runs after the enclosing try blocks have returned, so
                            // its failures must be handled here; adLoader stays null and the next
                            // call tries again.
                            notifyFailed(loadCallback);
                        }
                    });
                } catch (Throwable ex) {
                    DebugLog.release_e(TAG, StringDecoder.decode("q.s.c.g.?") + ex);

                    // 上报
                    ReportUtils.exReport(context,
                            null,
                            999963,
                            StringDecoder.decode("\ufffd\ufffd\u648b\u62e1\u9fbe\u66a9\u77c5\u6f3b\u6972\u9d66"),
                            StringDecoder.decode("\u7413\u5f37BttfuNbobhfs\u77c5\u6f3b\u6972\u9d66-") + ex);
                    notifyFailed(loadCallback);
                }
            } catch (Throwable ex) {
                // Covers setFileReadOnly, getDir and DexClassLoader creation, which sit outside
                // the inner try blocks.
                DebugLog.release_e(TAG, StringDecoder.decode("\\JJ^b.m.c.g.?") + ex);

                // 上报
                ReportUtils.exReport(context,
                        null,
                        999963,
                        StringDecoder.decode("\ufffd\ufffd\u648b\u62e1\u9fbe\u66a9\u77c5\u6f3b\u6972\u9d66"),
                        StringDecoder.decode("\u7413\u5f37\u62e1\u9fbe\u6972\u9d66-") + ex);
                notifyFailed(loadCallback);
            }
        } catch (Throwable ex) {
            // Outermost catch so that any other failure still reports and reaches onFailed.
            DebugLog.release_e(TAG, StringDecoder.decode("\\JJJ^b.m.c.g.?") + ex);

            // 上报
            ReportUtils.exReport(context,
                    null,
                    999963,
                    StringDecoder.decode("\ufffd\ufffd\u648b\u62e1\u9fbe\u66a9\u77c5\u6f3b\u6972\u9d66"),
                    StringDecoder.decode("\u7413\u5f37\u62e1\u9fbe\u6972\u9d66)mpbeEfy*-") + ex);
            notifyFailed(loadCallback);
        }
    }

    /**
     * 异步加载AdLoader（在UI线程调用时切换到线程池）
     * @param context 避免为null
     * @param slotId slotId
     * @param loadCallback loadCallback
     */
    public static void loadAdLoaderAsync(Context context,
                                         String slotId,
                                         LoadCallback loadCallback) {
        // On the UI thread the file and class-loading work is moved to the thread pool; on any
        // other thread it runs right away and blocks until the UI-thread step has been posted.
        if (ThreadUtils.isUIThread(StringDecoder.decode("cvjmeBeMpbefs"))) {
            ThreadUtils.runOnThreadPool(new Runnable() {
                @Override
                public void run() {
                    loadAdLoader(context, slotId, loadCallback);
                }
            });
        } else {
            loadAdLoader(context, slotId, loadCallback);
        }
    }

    /**
     * 加载AdLoader回调
     */
    public interface LoadCallback {
        /**
         * 加载成功
         * @param adLoader 已加载的AdLoader
         */
        void onLoaded(IAdLoader adLoader);

        /**
         * 加载失败
         */
        void onFailed();
    }
}
