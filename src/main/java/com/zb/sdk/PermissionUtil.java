/*
 * Checks and requests runtime permissions. The generic check and the request find ContextCompat or
 * ActivityCompat by reflection, trying the support library first and then AndroidX, so either one
 * may be on the classpath. The storage check calls AndroidX directly and uses all-files access
 * when both the target SDK and the device are 31 or higher.
 */
package com.zb.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.ContextCompat;

import java.lang.reflect.Method;

/**
 * 权限操作
 */
public class PermissionUtil {

    /**
     * 判断是否有某个权限
     *
     * @param permission
     * @return
     */
    public static boolean hasPermission(String permission) {
        // Defaults to true and returns false only when the check reports not granted. If neither
        // class is found or reflection fails, the result is true.
        boolean bRet = true;
        try {

            Class<?> clazz = null;
            try {
                clazz = Class.forName("android.support.v4.content.ContextCompat");
            } catch (Exception e) {
            }
            if (clazz == null) {
                try {
                    clazz = Class.forName("androidx.core.content.ContextCompat");
                } catch (Exception e) {
                }
            }

            if (clazz != null) {
                Method checkSelfPermissionMethod = clazz.getMethod("checkSelfPermission", Context.class, String.class);
                int iRet = (Integer) checkSelfPermissionMethod.invoke(null, SdkCore.getContext(), permission);
                if (iRet != PackageManager.PERMISSION_GRANTED) {
                    bRet = false;
                }
            }
        } catch (Exception e) {
        }

        return bRet;
    }


    /**
     * 判断有存储权限
     */
    public static boolean hasStoragePermission() {
        // With target 31 and Android 12, all-files access decides; with target 30 on the same
        // device, both read and write grants are required. Any Throwable falls back to the
        // reflective write check.
        try {

            Context context = SdkCore.getContext();
            int iTargetVer = PackageUtils.getTargetSdkVersion(context);
            if (iTargetVer >= 31 && Build.VERSION.SDK_INT >= 31) { //安卓12及以上
                DebugInfo.putParam("target", iTargetVer);
                return Environment.isExternalStorageManager();
            }
            int iRet1 = ContextCompat.checkSelfPermission(context, "android.permission.READ_EXTERNAL_STORAGE");
            int iRet2 = ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE");
            if (iRet1 != PackageManager.PERMISSION_GRANTED ||
                    iRet2 != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
            return true;
        } catch (Throwable t) {
            return hasPermission("android.permission.WRITE_EXTERNAL_STORAGE");
        }
    }


    /**
     * Does nothing if neither class is present. The result arrives through the activity's
     * permission callback with code req.
     */
    public static void requestPermissions(Activity activity, String[] perms, int req) {
        Class<?> clazz = null;
        try {
            try {
                clazz = Class.forName("android.support.v4.app.ActivityCompat");
            } catch (Exception e) {
            }
            if (clazz == null) {
                try {
                    clazz = Class.forName("androidx.core.app.ActivityCompat");
                } catch (Exception e) {
                }
            }
            if (clazz != null) {
                Method requestPermissionMethod = clazz.getMethod("requestPermissions", Activity.class, String[].class, int.class);
                requestPermissionMethod.invoke(null, activity, perms, req);
            }

        } catch (Exception e) {
        }
    }
}
