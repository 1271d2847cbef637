/*
 * Launches the system package installer for an APK and later checks whether that package got
 * installed, as a process-wide singleton. launchInstaller records the APK's package name and
 * launch time, starts an ACTION_VIEW intent over a FileProvider content URI, and registers
 * lifecycleCallback. On the first activity resume at least 5 seconds after launch, the callback
 * calls cancelTask on DownloadManager3 if the package is installed, clears the name and
 * unregisters itself.
 */
package com.zb.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;

public class DownloadRecords {
    /**
     * SystemClock.elapsedRealtime() at the last installer launch, e.g. launch at 10000 ms and a
     * resume at 13000 ms returns early.
     */
    public long launchedAt = 0;
    public String packageName;
    public ActivityLifecycleDispatcher.ActivityCallback lifecycleCallback = new ActivityLifecycleDispatcher.ActivityCallback() {
        @Override
        public void onActivityResumed(Activity activity) {
            long current = SystemClock.elapsedRealtime();
            // An early return keeps the callback registered, so a later resume still runs the
            // check.
            if (current - launchedAt < 5 * 1000) {
                return;
            }

            if (!StringUtils2.isEmpty(packageName)) {
                if (PackageUtils.isInstalled(SdkCore.getContext(), packageName)) {
                    String pkg = packageName;
                    DownloadManager3.getInstance().cancelTask(packageName);
                }
            }

            // Cleared whether or not the package was found, so each launch is checked at most
            // once.
            packageName = null;

            // 反注册
            ActivityLifecycleDispatcher.getInstance().removeCallback(lifecycleCallback);
        }
    };

    public static class InstanceHolder {
        public static DownloadRecords instance = new DownloadRecords();
    }

    public static DownloadRecords getInstance() {
        return InstanceHolder.instance;
    }


    public void installApk(File file, String url) {
        // Cleared so launchInstaller reads the package name from this APK rather than reusing an
        // earlier one.
        packageName = null;
        launchInstaller(file);
    }

    public final void launchInstaller(File file) {
        try {
            // A missing file or a path without ".apk" returns silently, with no timestamp set and
            // no callback registered.
            if (file == null || !file.exists() || !file.getPath().endsWith(".apk")) {
                return;
            }
            Context context = SdkCore.getContext();
            if (StringUtils2.isEmpty(packageName)) {
                packageName = PackageUtils.getApkPackageName(context, file.getPath());
            }
            // FileProvider needs this authority to match a provider declared for the app.
            String authority = context.getPackageName() + ".ZbSdkFileProvider";
            Uri contentUri = FileProvider.getUriForFile(context, authority, file);
            if (contentUri != null) {
                Intent installIntent = new Intent();
                installIntent.setAction(Intent.ACTION_VIEW);
                // Lets the installer read the content URI it is handed.
                installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                installIntent.setDataAndType(contentUri, "application/vnd.android.package-archive");
                context.startActivity(installIntent);
            }
            launchedAt = SystemClock.elapsedRealtime();
            // 注册
            ActivityLifecycleDispatcher.getInstance().addCallback(lifecycleCallback);
        } catch (Exception e) {
            // Any exception, such as FileProvider rejecting a file outside its configured paths,
            // is logged and swallowed.
            Log.e("DownloadRecords", "launchInstaller failed", e);
        }
    }
}
