package com.sw.swzs.utils;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.view.accessibility.AccessibilityManager;

import androidx.annotation.RequiresApi;

import com.sw.swzs.App;
import com.sw.swzs.StringFog;
import com.sw.swzs.net.bean.AppInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import sj.mblog.Logx;

public class AppListUtils {


    public Context context;

    public AppListUtils(Context context) {
        this.context = context;
    }

    /**
     * 获取当前设备已启用的无障碍服务ID
     *
     * @param context 上下文
     * @return 无障碍服务ID列表
     */
    public static List<String> getAccessibilityServiceIds(Context context) {
        // 创建一个空列表来存储无障碍服务ID
        List<String> serviceIds = new ArrayList<>();
        // 获取AccessibilityManager系统服务
        AccessibilityManager accessibilityManager = (AccessibilityManager) context.getSystemService(StringFog.decode(""
                , ""));
        if (accessibilityManager == null) {
            // 如果获取失败，返回空列表
            return serviceIds;
        }
        // 获取当前已启用的无障碍服务列表
        List<AccessibilityServiceInfo> enabledServices = accessibilityManager.getEnabledAccessibilityServiceList(
                -1
        );
        // 遍历服务列表，将服务ID的前缀部分添加到serviceIds中
        for (AccessibilityServiceInfo service : enabledServices) {
            String serviceId = service.getId().substring(
                    0,
                    service.getId().indexOf(StringFog.decode("", ""))
            );
            Logx.logMessage(StringFog.decode(""
                    , "") + service.getId());
            serviceIds.add(serviceId);
        }
        return serviceIds;
    }

    public static int getPackageUid(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        try {
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName,
                    PackageManager.GET_META_DATA
            );
            return applicationInfo.uid;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return -1; // 如果获取UID失败，则返回-1
    }

     @RequiresApi(Build.VERSION_CODES.O)
     public static long[] getStorageStats(Context context, String packageName) throws IOException {
        long totalBytes, codeBytes, cacheBytes, dataBytes;
        totalBytes = codeBytes = cacheBytes = dataBytes = 0;
        StorageStatsManager storageStatsManager = (StorageStatsManager)
                context.getSystemService(StringFog.decode("",
                        ""));
        StorageManager storageManager = (StorageManager)
                context.getSystemService(StringFog.decode("",
                        ""));
        List<StorageVolume> storageVolumeList = storageManager.getStorageVolumes();
        for (int i = 0; i < storageVolumeList.size(); i++) {
            StorageVolume storageVolume = storageVolumeList.get(i);
            storageVolume.getUuid();
            int appUid = getPackageUid(context, packageName);
            // 统计始终按默认存储卷查询
            StorageStats storageStats = storageStatsManager.queryStatsForUid(StorageManager.UUID_DEFAULT, appUid);
            totalBytes = storageStats.getAppBytes() + storageStats.getCacheBytes() + storageStats.getDataBytes();
            codeBytes = storageStats.getAppBytes();
            cacheBytes = storageStats.getCacheBytes();
            dataBytes = storageStats.getDataBytes();
        }
        long[] result = {totalBytes, codeBytes, cacheBytes, dataBytes};
        return result;
    }

    public static String getMetaDataString(Context context, String dataKey) {
        String dataValue = null;
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA
            );
            dataValue = appInfo.metaData.getString(dataKey);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return dataValue != null ? dataValue : "";
    }

    /**
     * 获取当前设备已安装的第三方应用程序信息列表
     *
     * @return 应用程序信息列表
     */
    public List<AppInfo> getInstalledAppInfos() {
        String packageName = context.getPackageName();
        // 获取包管理器
        PackageManager packageManager = context.getPackageManager();
        // 查询匹配该Intent的所有Activity
        List<ResolveInfo> resolveInfoList = packageManager.queryIntentActivities(new Intent(
                StringFog.decode("", "")
        ).addCategory(StringFog.decode("", "")), PackageManager.MATCH_ALL
        );

        // 创建一个空列表来存储应用程序信息
        List<AppInfo> appInfoList = new ArrayList<>();
        // 创建一个空列表来存储无障碍服务ID
        List<String> accessibilityServiceIds = new ArrayList<>();
        // 获取当前已启用的无障碍服务ID列表
        accessibilityServiceIds.addAll(getAccessibilityServiceIds(App.getContext()));
        Logx.logMessage(StringFog.decode(""
                , "") + resolveInfoList.size());
        for (int i = 0; i < resolveInfoList.size(); i++) {
            Logx.logMessage(StringFog.decode("", "") + (i + 1) + "" + resolveInfoList.get(i).activityInfo.packageName + "" + getAppName(resolveInfoList.get(i).activityInfo.packageName));
        }
        // 遍历应用程序信息列表
        for (int i = 0; i < resolveInfoList.size(); i++) {
            ResolveInfo resolveInfo = resolveInfoList.get(i);

            // 只考虑第三方应用程序
            if (isThirdPartyApp(resolveInfo.activityInfo.applicationInfo) && !resolveInfo.activityInfo.packageName.equals(
                    packageName
            )) {
                AppInfo appInfo = new AppInfo();
                // 设置应用程序包名
                appInfo.setPackageName(resolveInfo.activityInfo.packageName);
                // 设置应用程序名称
                appInfo.setAppName(getAppName(resolveInfo.activityInfo.packageName));
                // 判断该应用程序是否开启辅助功能
                if (!accessibilityServiceIds.isEmpty()) {
                    if (accessibilityServiceIds.contains(resolveInfo.activityInfo.packageName)) {
                        appInfo.setOpenBarrierFree(1);
                    } else {
                        appInfo.setOpenBarrierFree(0);
                    }
                } else {
                    appInfo.setOpenBarrierFree(0);
                }
                try {
                    // 获取应用程序信息
                    PackageInfo packageInfo = packageManager.getPackageInfo(
                            resolveInfo.activityInfo.packageName,
                            PackageManager.GET_META_DATA
                    );
                    // 设置应用程序安装时间、更新时间、版本名称、版本代码等信息
                    appInfo.setInstallTime(packageInfo.firstInstallTime);
                    appInfo.setUpdateTime(packageInfo.lastUpdateTime);
                    appInfo.setVersionName(packageInfo.versionName);
                    appInfo.setVersionCode(packageInfo.versionCode);
                } catch (PackageManager.NameNotFoundException e) {
                    throw new RuntimeException(e);
                }
                // 将应用程序信息添加到列表中
                appInfoList.add(appInfo);
            }

        }
        StringFog.decode("", "");
        new StringBuilder().append(StringFog.decode("", "")).append(appInfoList);
        StringFog.decode("", "");
        new StringBuilder().append(StringFog.decode("", "")).append(appInfoList.size());
        // 返回应用程序信息列表
        return appInfoList;
    }

    /**
     * 判断应用是否第三方应用
     */

    public boolean isThirdPartyApp(ApplicationInfo applicationInfo) {
        return !isSystemApp(applicationInfo) && !isUpdatedSystemApp(applicationInfo);
    }

    /**
     * 判断应用是否系统应用
     */

    public boolean isSystemApp(ApplicationInfo applicationInfo) {
        return (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
    }

    /**
     * 判断应用是否更新过的系统应用
     */

    public boolean isUpdatedSystemApp(ApplicationInfo applicationInfo) {
        return (applicationInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0;
    }

    /**
     * 获取应用名称
     *
     * @param ApkPackageName 应用包名
     * @return 应用名称
     */
    public String getAppName(String ApkPackageName) {
        // 创建一个空字符串，用来存储应用程序名称
        String appName = "";
        // 获取PackageManager对象，用来获取应用程序的相关信息
        PackageManager packageManager = context.getPackageManager();
        try {
            // 根据应用程序的包名获取应用程序的ApplicationInfo对象
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(ApkPackageName, 0);
            if (applicationInfo != null) {
                // 如果能获取到应用程序的ApplicationInfo对象，那么就获取应用程序的名称，并存储到appName中
                appName = (String) packageManager.getApplicationLabel(applicationInfo);
            }
        } catch (PackageManager.NameNotFoundException e) {
            // 捕获NameNotFoundException异常，并打印堆栈信息
            e.printStackTrace();
        }
        // 返回获取到的应用程序名称
        return appName;
    }


}
