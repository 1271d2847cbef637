/*
 * Opens the system installer for a downloaded file through one shared instance. install clears the
 * cached package value and hands off to installApk, which checks that the file exists and ends
 * with the expected suffix. It then looks up the package value once, builds a FileProvider content
 * Uri under an authority made from the app's own package name, and starts an activity with read
 * permission granted. Any exception is logged rather than thrown.
 */
package com.sw.swzs.filedownload;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;

import androidx.core.content.FileProvider;

import com.sw.core.SDKCore;
import com.sw.lib.xutil.app.AppUtils;
import com.sw.swzs.StringFog;

import java.io.File;

import sj.mblog.Logx;

public class InstallMonitor {

    public static final String TAG = StringFog.decrypt("", "");

    /**
     * Holds the SystemClock.elapsedRealtime of the last install attempt and is 0 until the first
     * one.
     */
    public long lastInstallTime = 0;

    /**
     * Despite its name, this holds what AppUtils.getApkPackageName returned, cached until install
     * resets it.
     */
    public String apkPath;

    public static InstallMonitor getInstance() {
        return InstallMonitor.Holder.INSTANCE;
    }

    /**
     * Holder is loaded on the first getInstance call, so the instance is created lazily.
     */
    public static class Holder {
        public static InstallMonitor INSTANCE = new InstallMonitor();
    }

    public final void installApk(File file) {
        try {
            if (file == null || !file.exists()) {
                return;
            }
            String path = file.getPath();
            if (!path.endsWith(StringFog.decrypt("", ""))) {
                return;
            }
            Context context = SDKCore.getContext();
            // Computed only when empty, so calling installApk directly reuses the previous file's
            // value.
            if (apkPath == null || apkPath.isEmpty()) {
                apkPath = AppUtils.getApkPackageName(context, file.getPath());
            }
            Uri uriForFile = FileProvider./* 获取Uri */getUriForFile(context,
                    context.getPackageName() + StringFog.decrypt("", ""), file);
            if (uriForFile != null) {
                Intent intent = new Intent();
                intent.setAction(StringFog.decrypt("", ""));
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setDataAndType(uriForFile, StringFog.decrypt("", ""));
                context.startActivity(intent);
            }
            // Recorded even when no Uri was produced and no activity was started.
            lastInstallTime = SystemClock.elapsedRealtime();

            Logx.d(StringFog.decrypt("", ""), apkPath);
        } catch (Exception e) {
            Logx.e(e);
        }
    }

    public void install(File binaryFile) {
        // Clearing first makes installApk look up the value again for this file.
        apkPath = null;

        installApk(binaryFile);
    }

}
