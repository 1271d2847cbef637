/*
 * Resolves each channel attribute of the app by preferring the value from
 * TencentChannelReader.INSTANCE and falling back to the Walle channel data stored in the APK, read
 * through WalleChannelReader. Every getter follows the same rule: a non-empty Tencent value wins,
 * and an empty one sends the lookup to Walle. All getters except getChannel look up a Walle map
 * key named after the attribute. No result is cached, so each call reads both sources again.
 */
package com.sw.core.walle;

import android.content.Context;

public class MultiChannelAdapter {

    /**
     * 主渠道号
     */
    public static String getMasterId(Context context) {
        if (!TencentChannelReader.INSTANCE.getMasterId().isEmpty()) {
            return TencentChannelReader.INSTANCE.getMasterId();
        } else {
            // Walle fallback gives null when the APK path is unavailable, when no channel map can
            // be read, or when the map has no "masterId" entry.
            return WalleChannelReader.getChannelValue(context, "masterId");
        }
    }

    /**
     * 子渠道号
     */
    public static String getSubCid(Context context) {
        if (!TencentChannelReader.INSTANCE.getSubCid().isEmpty()) {
            return TencentChannelReader.INSTANCE.getSubCid();
        } else {
            // The same null cases apply here for a missing "subCid" entry.
            return WalleChannelReader.getChannelValue(context, "subCid");
        }
    }

    /**
     * 应用宝分配的计费id
     */
    public static String getCplMark(Context context) {
        if (!TencentChannelReader.INSTANCE.getCplMark().isEmpty()) {
            return TencentChannelReader.INSTANCE.getCplMark();
        } else {
            return WalleChannelReader.getChannelValue(context, "cplMark");
        }
    }

    /**
     * 跳转的AppId
     */
    public static String getSkipAppId(Context context) {
        if (!TencentChannelReader.INSTANCE.getSkipAppId().isEmpty()) {
            return TencentChannelReader.INSTANCE.getSkipAppId();
        } else {
            return WalleChannelReader.getChannelValue(context, "skipAppId");
        }
    }

    /**
     * 设备媒体id
     */
    public static String getCplDeviceMediaId(Context context) {
        if (!TencentChannelReader.INSTANCE.getCplDeviceMediaId().isEmpty()) {
            return TencentChannelReader.INSTANCE.getCplDeviceMediaId();
        } else {
            return WalleChannelReader.getChannelValue(context, "cplDeviceMediaId");
        }
    }

    /**
     * 源Key
     */
    public static String getSourceKey(Context context) {
        if (!TencentChannelReader.INSTANCE.getSourceKey().isEmpty()) {
            return TencentChannelReader.INSTANCE.getSourceKey();
        } else {
            return WalleChannelReader.getChannelValue(context, "sourceKey");
        }
    }

    /**
     * 渠道号，没有时返回空字符串
     */
    public static String getChannel(Context context) {
        // Unlike the other getters, the fallback reads the ChannelInfo channel field instead of a
        // map key. It passes "" as the default, so "" comes back when no ChannelInfo can be read
        // from the APK.
        if (!TencentChannelReader.INSTANCE.getChannelId().isEmpty()) {
            return TencentChannelReader.INSTANCE.getChannelId();
        } else {
            return WalleChannelReader.getChannelOrDefault(context, "");
        }
    }

    /**
     * Tests the Tencent getCid() value to pick its source.
     */
    public static String getCid(Context context) {
        if (!TencentChannelReader.INSTANCE.getCid().isEmpty()) {
            return TencentChannelReader.INSTANCE.getCid();
        } else {
            return WalleChannelReader.getChannelValue(context, "cid");
        }
    }

    //邀请码
    public static String getInviteCode(Context context) {
        if (!TencentChannelReader.INSTANCE.getInviteCode().isEmpty()) {
            return TencentChannelReader.INSTANCE.getInviteCode();
        } else {
            // An empty Tencent invite code defers to the "inviteCode" map entry, which may be
            // null.
            return WalleChannelReader.getChannelValue(context, "inviteCode");
        }
    }
}
