/*
 * Turns a CMCAdInfo into an ordered status record, logs it, and passes it to
 * RiskSdkFacade.updateAdLoadStatus. It also stores daily bidding failure counts in shared
 * preferences. report is a shortcut to reportWithError without an error. reportWithError adds
 * request fields, coded flags, platform lists cached per placement id, the price, and optional
 * error JSON. saveBiddingFailCount writes its map as JSON under cachePrefix plus the current
 * formatted date.
 */
package com.solvenex.utils

import com.velvovel.crestgain.core.api.AdError
import com.velvovel.crestgain.core.api.CMCAdInfo
import com.solvenex.ad.taku.SHNAdManagerHolder
import com.solvenex.ad.taku.SHNNetwork
import com.solvenex.risk.core.utils.RiskDateUtils
import com.solvenex.risk.core.utils.RiskJsonUtil
import com.solvenex.risk.core.utils.RiskLogUtils
import com.solvenex.risk.core.utils.RiskSPUtils
import risk.facade.RiskSdkFacade
import text.codec.StringDecoder2
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object AdReporter {
    /**
     * The object itself, exposed as a static field so Java callers can reach it.
     */
    @JvmField
    val instance = this

    /**
     * Name of the preference store used by saveBiddingFailCount.
     */
    @JvmField
    val spName = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    /**
     * Prefix that goes before the formatted date to build each failure-count key.
     */
    @JvmField
    val cachePrefix = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    /**
     * Passes a null errorMessage, so the record gets no error entry.
     */
    fun report(adInfo: CMCAdInfo, adType: Int, isSuccess: Boolean) {
        reportWithError(adInfo, adType, isSuccess, null)
    }

    /**
     * 组装广告结果数据并上报
     */
    fun reportWithError(adInfo: CMCAdInfo, adType: Int, isSuccess: Boolean, errorMessage: AdError?) {


        // LinkedHashMap keeps insertion order, so the logged JSON and the submitted map list their
        // entries in the order they are added below.
        val data: MutableMap<String, Any> = LinkedHashMap()
        data[StringDecoder2.decode(byteArrayOf(), byteArrayOf())] = adType
        data[StringDecoder2.decode(byteArrayOf(), byteArrayOf())] = adInfo.networkPlacementId ?: ""
        data[StringDecoder2.decode(byteArrayOf(), byteArrayOf())] = adInfo.placementId ?: ""

        // 是否为头部竞价广告源：是为 2，否则为 1
        if (adInfo.isHeaderBiddingAdsource == 1) {
            data[StringDecoder2.decode(byteArrayOf(), byteArrayOf())] = 2
        } else {
            // Any value other than 1, including 0, is treated as not header bidding.
            data[StringDecoder2.decode(byteArrayOf(), byteArrayOf())] = 1
        }

        // 设置结果：1 就是成功，2 就是失败
        data[StringDecoder2.decode(byteArrayOf(), byteArrayOf())] = if (isSuccess) 1 else 2

        // 平台
        data[StringDecoder2.decode(byteArrayOf(), byteArrayOf())] = SHNNetwork.transform(adInfo.networkFirmId) ?: ""

        // 请求id
        data[StringDecoder2.decode(byteArrayOf(), byteArrayOf())] = adInfo.requestId

        // segmentId
        data[StringDecoder2.decode(byteArrayOf(), byteArrayOf())] = adInfo.segmentId

        // 规则id
        data[StringDecoder2.decode(byteArrayOf(), byteArrayOf())] = adInfo.customRule ?: ""

        // ecpm
        data[StringDecoder2.decode(byteArrayOf(), byteArrayOf())] = adInfo.encEcpmInfo ?: ""

        // 广告源id
        data[StringDecoder2.decode(byteArrayOf(), byteArrayOf())] = adInfo.adsourceId ?: ""

        // secretId
        data[StringDecoder2.decode(byteArrayOf(), byteArrayOf())] = adInfo.getSecretId()

        // The adTogether value from SHNAdManagerHolder is stored unchanged.
        data[StringDecoder2.decode(byteArrayOf(), byteArrayOf())] = SHNAdManagerHolder.adTogether

        // 按广告位读取缓存的列表，拼接为字符串
        val platforms = RiskJsonUtil.fromJsonArray(
            RiskSPUtils.getInstance().getString(StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + adInfo.placementId),
            String::class.java
        )
        // A null list becomes an empty string. Otherwise its elements are joined with the decoded
        // separator, so an empty list also gives an empty string.
        data[StringDecoder2.decode(byteArrayOf(), byteArrayOf())] = platforms?.joinToString(StringDecoder2.decode(byteArrayOf(), byteArrayOf())) ?: ""

        // Read the same way as platforms: a stored JSON string array whose key is a prefix plus
        // the placement id.
        val waterfallPlatforms = RiskJsonUtil.fromJsonArray(
            RiskSPUtils.getInstance().getString(StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + adInfo.placementId),
            String::class.java
        )
        // Joined and defaulted to an empty string just like platforms.
        data[StringDecoder2.decode(byteArrayOf(), byteArrayOf())] = waterfallPlatforms?.joinToString(StringDecoder2.decode(byteArrayOf(), byteArrayOf())) ?: ""

        // 价格
        try {
            // If reading or converting ecpm throws, the catch block prints the trace and stores a
            // fallback string under the same key.
            data[StringDecoder2.decode(byteArrayOf(), byteArrayOf())] = adInfo.ecpm.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            data[StringDecoder2.decode(byteArrayOf(), byteArrayOf())] = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        }

        // 错误信息
        if (errorMessage != null) {
            // The error entry appears only for failed loads that have an AdError, which is
            // serialized whole.
            data[StringDecoder2.decode(byteArrayOf(), byteArrayOf())] = RiskJsonUtil.toJson(errorMessage)
        }
        // Logs the full record before it is submitted.
        RiskLogUtils.d(StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + RiskJsonUtil.toJson(data))
        RiskSdkFacade.updateAdLoadStatus(data)
    }

    /**
     * 将数据存储到缓存中
     */
    fun saveBiddingFailCount(data: Map<String, Int>) {
        // The date pattern with Locale.CHINA decides the key, so all calls within one formatted
        // date share a single key.
        val currentDate = RiskDateUtils.date2String(
            Date(),
            SimpleDateFormat(StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                Locale.CHINA)
        )
        // The JSON replaces any value already stored under that date key rather than being merged
        // with it.
        RiskSPUtils.getInstance(spName).put(cachePrefix + currentDate, RiskJsonUtil.toJson(data))
    }
}
