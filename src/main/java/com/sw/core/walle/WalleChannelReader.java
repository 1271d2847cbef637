/*
 * Reads the Walle channel block embedded in the installed APK. It locates the file through the
 * application's sourceDir and hands it to the Walle ChannelReader, getting back either a
 * ChannelInfo or a key/value map. Every lookup derives the path through getApkPath first, and
 * returns null or the caller's default when no path is available.
 */
package com.sw.core.walle;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import com.meituan.android.walle.ChannelInfo;
import com.meituan.android.walle.ChannelReader;

import java.io.File;
import java.util.Map;

/**
 *  Walle 多渠道解析工具
 */
public final class WalleChannelReader {

    public static ChannelInfo getChannelInfo(Context context) {
        String apkPath = getApkPath(context);
        if (TextUtils.isEmpty(apkPath)) {
            return null;
        }
        return ChannelReader.get(new File(apkPath));
    }

    public static String getChannelValue(Context context, String key) {
        final Map<String, String> map = getChannelMap(context);
        if ( map == null ) {
            return null;
        } 
        // Map.get also yields null for an absent key, so callers cannot tell a missing key from a
        // missing map.
        return map.get(key);
    }

    public static Map<String, String> getChannelMap(Context context) {
        String apkPath = getApkPath(context);
        if (TextUtils.isEmpty(apkPath)) {
            return null;
        }
        return ChannelReader.getMap(new File(apkPath));
    }
      
    public static String getApkPath(Context context) {
        try {
            ApplicationInfo ai = context.getApplicationInfo();
            if (ai == null) {
                return null;
            }
            return ai.sourceDir;
        } catch (Throwable ignored) {
        }
        return null;
    }

    public static String getChannelOrNull(Context context) {
        return getChannelOrDefault(context, null);
    }

    public static String getChannelOrDefault(Context context, String defaultChannel) {
        ChannelInfo channelInfo = getChannelInfo(context);
        if (channelInfo == null) {
            return defaultChannel;
        }
        return channelInfo.getChannel();
    }
}
