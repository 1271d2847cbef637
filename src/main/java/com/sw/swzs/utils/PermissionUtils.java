/*
 * Helpers for checking and requesting Android runtime permissions and a few system settings
 * grants. The request methods first filter out permissions that are already granted. They return
 * true only when nothing was left to ask for; false means a request or a settings screen has been
 * started. Methods that open a settings screen do so with startActivityForResult, so the caller
 * reads the outcome in onActivityResult under the matching request code.
 * requestIgnoreBatteryOptimization and requestWriteSettings also switch off ActivityUtils
 * visibility tracking before leaving, and nothing here switches it back on.
 */
package com.sw.swzs.utils;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.sw.lib.xutil.tip.ToastUtils;
import com.sw.swzs.StringFog;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态权限申请
 */

public class PermissionUtils {
    /**
     * 默认权限列表
     */
    public static String[] getPermissions() {
        // A new three-entry array is built on every call, so a caller may change it without
        // affecting later calls.
        return new String[]{StringFog.decrypt("", ""),
                StringFog.decrypt("", ""),
                StringFog.decrypt("", "")};
    }

    /**
     * 根据targetSdkVersion返回权限列表
     */
    public static String[] getRequiredPermissions(Context context) {
        // The choice depends on the app's targetSdkVersion, not the device's API level. Apps
        // targeting R (API 30) or higher get a one-entry list; older targets get two entries.
        if (context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.R) {
            return new String[]{StringFog.decrypt("", "")};
        }
        return new String[]{StringFog.decrypt("", ""),
                StringFog.decrypt("", "")};
    }

    /**
     * 检查权限列表是否全部已允许
     */
    public static boolean hasPermissions(Context context, String[] permissions) {
        // The denied list is built only to test whether it is empty. An empty input array
        // therefore yields true.
        List<String> deniedPermissions = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                deniedPermissions.add(p);
            }
        }
        return deniedPermissions.isEmpty();
    }

    /**
     * 动态权限申请
     */
    public static boolean requestPermissions(Context context, int requestCode, String[] perms) {
        // Only the denied permissions are collected, so the system dialog never asks again for
        // ones that are already granted.
        List<String> deniedPermissions = new ArrayList<>();
        for (String p : perms) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                deniedPermissions.add(p);
            }
        }
        if (!deniedPermissions.isEmpty()) {
            // The cast requires context to be an Activity, or a ClassCastException is thrown. The
            // answer arrives asynchronously in onRequestPermissionsResult with requestCode.
            ActivityCompat.requestPermissions((Activity) context, deniedPermissions.toArray(new String[deniedPermissions.size()]), requestCode);
            // False here means a request is pending, not that it was refused.
            return false;
        }
        return true;
    }

    /**
     * 动态权限申请, 有未允许的权限时同时启动页面
     */
    public static boolean requestPermissionsAndStartActivity(Context context, int requestCode, String[] perms) {
        List<String> deniedPermissions = new ArrayList<>();
        for (String p : perms) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                deniedPermissions.add(p);

            }
        }
        if (!deniedPermissions.isEmpty()) {
            ActivityCompat.requestPermissions((Activity) context, deniedPermissions.toArray(new String[deniedPermissions.size()]), requestCode);

            // The settings screen is started right after the permission dialog is requested, so
            // both are launched together. FLAG_ACTIVITY_NEW_TASK lets startActivity run from the
            // given context.
            final Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(StringFog.decrypt("", ""));
            // The app's own package name is the scheme-specific part, so the opened screen refers
            // to this app.
            intent.setData(Uri.fromParts(StringFog.decrypt("", ""), context.getPackageName(), null));
            context.startActivity(intent);

            return false;
        }
        return true;
    }

    /**
     * 请求特殊权限, 在onActivityResult回调中验证权限是否开启
     */
    public static final int REQUEST_CODE_SPECIAL_PERMISSION = 10030;

    /**
     * Nothing is returned. If startActivityForResult throws, for example because no activity
     * handles the intent, the error is only logged and no onActivityResult call follows.
     */
    public static void requestSpecialPermission(Activity context) {
        try {
            final Intent intent = new Intent();
            intent.setAction(StringFog.decrypt("", ""));
            intent.putExtra(StringFog.decrypt("", ""), context.getPackageName());
            context.startActivityForResult(intent, REQUEST_CODE_SPECIAL_PERMISSION);
        } catch (Exception exception) {
            exception.printStackTrace();
            System.out.println(StringFog.decrypt("", ""));
        }
    }

    /**
     * 请求忽略电池优化, 在onActivityResult回调中验证是否开启
     */
    public static final int REQUEST_CODE_IGNORE_BATTERY = 20012;

    /**
     * The result is the state before any screen opens. True means the app is already exempt and
     * nothing is launched; false means the screen was started under REQUEST_CODE_IGNORE_BATTERY.
     */
    public static boolean requestIgnoreBatteryOptimization(Activity context) {
        PowerManager powerManager = (PowerManager) context.getSystemService(StringFog.decrypt("", ""));
        boolean hasIgnored = powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
        if (!hasIgnored) {
            String packageName = context.getPackageName();
            ActivityUtils.INSTANCE.setVisibilityTracking(false);

            context.startActivityForResult(new Intent(StringFog.decrypt("", ""),
                    Uri.parse(StringFog.decrypt("", "") + packageName)), REQUEST_CODE_IGNORE_BATTERY);
        }
        return hasIgnored;
    }

    /**
     * 检查通知是否开启
     */
    public static boolean isNotificationEnabled(Context context) {
        // A null context is reported as disabled instead of throwing.
        if (context == null) {
            return false;
        }
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
        int importance = notificationManagerCompat.getImportance();
        // Only IMPORTANCE_NONE counts as disabled; any other importance value, including
        // unspecified, counts as enabled.
        return importance != NotificationManager.IMPORTANCE_NONE;
    }

    /**
     * 请求重要权限WRITE_SETTINGS
     */
    public static boolean requestWriteSettings(Activity activity, int requestCode) {
        // Settings.System.canWrite exists from API 23 (M).
        boolean writeSettings = Settings.System.canWrite(activity);
        if (!writeSettings) {
            ActivityUtils.INSTANCE.setVisibilityTracking(false);

            ToastUtils.showToastIfNotEmpty(StringFog.decrypt("", ""));
            Intent intent = new Intent(StringFog.decrypt("", ""));
            intent.setData(Uri.parse(StringFog.decrypt("", "") + activity.getPackageName()));
            // The caller supplies the request code, so the caller must check it in
            // onActivityResult.
            activity.startActivityForResult(intent, requestCode);

        }
        // A grant made on the opened screen is not reflected here; it can only be seen after the
        // screen returns.
        return writeSettings;
    }
}
