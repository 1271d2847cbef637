/*
 * Reads the channel string stamped into the installed package once, caches it for the process, and
 * exposes fields of it as JSON. Every getter calls parseConfig, which builds a new JSONObject from
 * the cached string on each call, so values are never kept in parsed form. An empty channel makes
 * parseConfig return null, and each getter then returns an empty string.
 */
package com.sw.core.walle

import com.sw.core.SDKCore
import com.tencent.vasdolly.helper.ChannelReaderUtil
import org.json.JSONException
import org.json.JSONObject
import sj.mblog.Logx

/**
 * 渠道信息读取工具
 */
object TencentChannelReader {

    /**
     * The lazy block runs once under the default synchronized mode; whatever it returns on first
     * access, including "", is kept for the rest of the process.
     */
    private val channelLazy: Lazy<String> = lazy {
        Logx.logDebug("tencentChannel")
        val channel = ChannelReaderUtil.getChannel(SDKCore.appContext)
        // Both a null and an empty channel become "", which is what parseConfig checks for.
        channel?.takeIf { it.isNotEmpty() } ?: ""
    }

    /**
     * 获取原始渠道信息
     */
    fun getRawConfig(): String {
        // Triggers the lazy read on the first call only.
        return channelLazy.value
    }

    /**
     * 解析渠道配置，返回 JSONObject
     */
    @Throws(JSONException::class)
    fun parseConfig(): JSONObject? {
        if (getRawConfig().isEmpty()) {
            return null
        }
        // Throws JSONException when the text is not a JSON object; getRawConfig is called twice,
        // but both calls return the same cached string.
        return JSONObject(getRawConfig())
    }

    /**
     * 获取渠道ID
     */
    fun getChannelId(): String {
        return try {
            // With no config the chain yields null, which ends as "", as does a value that is
            // exactly "null". optString gives "" for a missing key. Any parse error also ends
            // as "". The getters below follow the same pattern.
            parseConfig()?.optString("channelId")?.takeUnless { it == "null" } ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * 获取子渠道ID
     */
    fun getSubCid(): String {
        return try {
            parseConfig()?.optString("subCid")?.takeUnless { it == "null" } ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * 获取跳过应用ID
     */
    fun getSkipAppId(): String {
        return try {
            parseConfig()?.optString("skipAppId")?.takeUnless { it == "null" } ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * 获取主ID
     */
    fun getMasterId(): String {
        return try {
            parseConfig()?.optString("masterId")?.takeUnless { it == "null" } ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * 获取CPL设备媒体ID
     */
    fun getCplDeviceMediaId(): String {
        return try {
            parseConfig()?.optString("cplDeviceMediaId")?.takeUnless { it == "null" } ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * 获取CPL标记
     */
    fun getCplMark(): String {
        return try {
            parseConfig()?.optString("cplMark")?.takeUnless { it == "null" } ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * 获取源Key
     */
    fun getSourceKey(): String {
        return try {
            parseConfig()?.optString("sourceKey")?.takeUnless { it == "null" } ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * 获取邀请码
     */
    fun getInviteCode(): String {
        return try {
            parseConfig()?.optString("inviteCode")?.takeUnless { it == "null" } ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * 获取CID
     */
    fun getCid(): String {
        return try {
            // Keys are matched exactly and case-sensitively, so "cid" here is separate from
            // "channelId" and "subCid".
            parseConfig()?.optString("cid")?.takeUnless { it == "null" } ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }
}
