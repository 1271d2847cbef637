/*
 * Checks whether packages are installed, and picks which of three known package names to report
 * for the HMS core service.
 */
package com.zb.sdk;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public final class PackageChecker {

    /**
     * 检查指定包名是否已安装
     */
    public static boolean isPackageInstalled(Context packageManager, String targetPackage) {
        if (!TextUtils.isEmpty(targetPackage) && packageManager != null) {
            try {
                PackageInfo packageInfo = null;
                PackageManager manager = packageManager.getPackageManager();
                   if (manager != null) {
                    // A missing package makes getPackageInfo throw, which the catch below turns
                    // into false.
                    packageInfo = manager.getPackageInfo(targetPackage, 128);
                }
                return packageInfo != null;
            } catch (Exception e) {
            }
        }
        return false;
    }

    /**
     * 获取 HMS Core 包名
     */
    public static String getHmsPackageName(Context context) {
        // Tries the three names in order and returns the first one installed; if none is installed
        // it falls back to the first name.
        String packageInfo = "com.huawei.hwid";
        if (!isPackageInstalled(context, packageInfo)) {
            packageInfo = "com.huawei.hms";
            if (!isPackageInstalled(context, packageInfo)) {
                packageInfo = "com.huawei.hwid.tv";
                if (!isPackageInstalled(context, packageInfo)) {
                    return "com.huawei.hwid";
                }
            }
        }
        return packageInfo;
    }

}
