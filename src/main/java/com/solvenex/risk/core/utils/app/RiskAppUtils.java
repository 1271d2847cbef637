package com.solvenex.risk.core.utils.app;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.solvenex.risk.core.utils.RiskLogUtils;
import com.solvenex.risk.core.utils.RiskSDKUtils;

import java.security.MessageDigest;
import java.util.List;

/**
 * Facts about installed apps, read from the PackageManager of the context the risk SDK was started with.
 */
public final class RiskAppUtils {

    private static Context context() {
        return RiskSDKUtils.mContext.get();
    }

    public static String getPackageName() {
        return context().getPackageName();
    }

    public static String getAppName() {
        return getAppName(getPackageName());
    }

    public static String getAppName(String packageName) {
        PackageInfo info = packageInfo(packageName, 0);
        return info == null ? "" : String.valueOf(info.applicationInfo.loadLabel(context().getPackageManager()));
    }

    public static boolean isInstallApp(String packageName) {
        return packageInfo(packageName, 0) != null;
    }

    public static int getAppVersionCode() {
        PackageInfo info = packageInfo(getPackageName(), 0);
        return info == null ? -1 : info.versionCode;
    }

    public static String getAppVersionName(String packageName) {
        PackageInfo info = packageInfo(packageName, 0);
        return info == null ? "" : info.versionName;
    }

    /** The installed APK's path. */
    public static String getAppPath(String packageName) {
        PackageInfo info = packageInfo(packageName, 0);
        return info == null ? "" : info.applicationInfo.sourceDir;
    }

    public static String getAppSignatureSHA1(String packageName) {
        return signatureDigest(packageName, "SHA1");
    }

    public static String getAppSignatureMD5(String packageName) {
        return signatureDigest(packageName, "MD5");
    }

    public static boolean isAppForeground(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager == null ? null : manager.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && process.processName.equals(context.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    /** Colon-separated upper-case hex digest of the first signing certificate. */
    @SuppressLint("PackageManagerGetSignatures")
    private static String signatureDigest(String packageName, String algorithm) {
        PackageInfo info = packageInfo(packageName, PackageManager.GET_SIGNATURES);
        if (info == null || info.signatures == null || info.signatures.length == 0) {
            return "";
        }
        try {
            Signature signature = info.signatures[0];
            byte[] digest = MessageDigest.getInstance(algorithm).digest(signature.toByteArray());
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                if (hex.length() > 0) {
                    hex.append(':');
                }
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (Exception e) {
            RiskLogUtils.e("signatureDigest", e);
            return "";
        }
    }

    private static PackageInfo packageInfo(String packageName, int flags) {
        try {
            return context().getPackageManager().getPackageInfo(packageName, flags);
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return null;
        }
    }
}
