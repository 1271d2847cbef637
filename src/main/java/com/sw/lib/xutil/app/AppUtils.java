package com.sw.lib.xutil.app;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.sw.lib.xutil.XUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

/**
 * 应用信息、安装与启动
 */
public final class AppUtils {

    public static String getAppPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getPackageName(Context context) {
        return getAppPackageName(context);
    }

    public static PackageInfo getPackageInfo(Context context, int flags) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), flags);
        } catch (Exception e) {
            return null;
        }
    }

    public static String getAppName(Context context) {
        try {
            ApplicationInfo info = context.getApplicationInfo();
            return String.valueOf(context.getPackageManager().getApplicationLabel(info));
        } catch (Exception e) {
            return "";
        }
    }

    public static String getAppVersionName(Context context) {
        PackageInfo info = getPackageInfo(context, 0);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static String getAppVersionName2(Context context) {
        return getAppVersionName(context);
    }

    public static String getAppVersion(Context context) {
        return getAppVersionName(context);
    }

    public static int getAppVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context, 0);
        return info == null ? -1 : info.versionCode;
    }

    public static boolean isDebug(Context context) {
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static String getAppPath(Context context) {
        return context.getApplicationInfo().sourceDir;
    }

    public static String getAppDir(Context context) {
        return context.getApplicationInfo().dataDir;
    }

    /** 签名的 MD5，小写十六进制 */
    public static String getAppSignature(Context context) {
        return signatureDigest(context, "MD5");
    }

    public static String getAppSignatureSHA1(Context context) {
        return signatureDigest(context, "SHA1");
    }

    /** 安装包文件的 MD5 */
    public static String getAppMd5(Context context) {
        try (InputStream in = new FileInputStream(getAppPath(context))) {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] buf = new byte[8192];
            int len;
            while ((len = in.read(buf)) != -1) md.update(buf, 0, len);
            return hex(md.digest());
        } catch (Exception e) {
            return "";
        }
    }

    public static String signatureDigest(Context context, String algorithm) {
        PackageInfo info = getPackageInfo(context, PackageManager.GET_SIGNATURES);
        if (info == null || info.signatures == null || info.signatures.length == 0) return "";
        try {
            Signature signature = info.signatures[0];
            return hex(MessageDigest.getInstance(algorithm).digest(signature.toByteArray()));
        } catch (Exception e) {
            return "";
        }
    }

    public static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02x", b & 0xFF));
        return sb.toString();
    }

    /** 有上下文才能读取设备信息；用户是否同意由调用方另查 SDKCore.useDeviceId */
    public static boolean canCollectDeviceInfo(Context context) {
        return context != null;
    }

    public static boolean isSimAvailable(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            return tm != null && tm.getSimState() == TelephonyManager.SIM_STATE_READY;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isAppInstalled(String packageName, Context context) {
        if (TextUtils.isEmpty(packageName) || context == null) return false;
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isInstalled(String packageName, Context context) {
        return isAppInstalled(packageName, context);
    }

    public static boolean isApkAppInstalled(String packageName, Context context) {
        return isAppInstalled(packageName, context);
    }

    /** 启动已安装的应用，无启动页时返回 false */
    public static boolean openApp(String packageName, Context context) {
        if (TextUtils.isEmpty(packageName) || context == null) return false;
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) return false;
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return true;
    }

    public static boolean launchApp(String packageName, Context context) {
        return openApp(packageName, context);
    }

    public static boolean launchApk(String packageName, Context context) {
        return openApp(packageName, context);
    }

    /** 安装包文件中的包名，读不出时为 null */
    public static String getApkPackageName(Context context, String apkFilePath) {
        PackageInfo info = context.getPackageManager().getPackageArchiveInfo(apkFilePath, 0);
        return info == null ? null : info.packageName;
    }

    /** 重新打开本应用的启动页 */
    public static void restartApp() {
        Context context = XUtil.getContext();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        }
    }

    /** 清除内部与外部缓存目录 */
    public static void clearAppCache() {
        Context context = XUtil.getContext();
        deleteChildren(context.getCacheDir());
        deleteChildren(context.getExternalCacheDir());
    }

    public static void deleteChildren(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) return;
        for (File file : files) {
            if (file.isDirectory()) deleteChildren(file);
            file.delete();
        }
    }
}
