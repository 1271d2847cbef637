/*
 * Turns ad load failures into short error tags and builds the maps and JSON strings that describe
 * ads and errors. recordAdError is the core path: it tracks recent failed-ad keys to trigger a
 * risk status check, picks a network-specific rule to pull a code or message fragment out of the
 * error, and passes the tag to the inherited addErrorMsg. The build methods are stateless helpers
 * that flatten an ad info, an error or a list of ads into key/value or JSON form. recentAdKeys is
 * the only shared state, written only by recordAdError.
 */
package com.solvenex.utils

import adsource.AdSourceFactory
import com.velvovel.crestgain.core.api.AdError
import com.velvovel.crestgain.core.api.CMCAdInfo
import com.solvenex.ad.taku.SHNAdManagerHolder
import com.solvenex.ad.taku.SHNNetwork
import com.solvenex.risk.core.api.RiskConfigM
import com.solvenex.risk.core.db.aderror.AdErrorUtil
import com.solvenex.risk.core.task.RiskTaskManager
import com.solvenex.risk.core.utils.RiskJsonUtil
import com.solvenex.risk.core.utils.RiskLogUtils
import com.solvenex.risk.core.utils.RiskSPUtils
import formatting.format
import text.codec.StringDecoder2
import java.util.regex.Pattern

object AdErrorReporter : AdErrorUtil() {
    /**
     * Exposes the object itself as a static field so Java callers can reach it as
     * AdErrorReporter.instance.
     */
    @JvmField
    val instance = this

    // Keys of recently failed ads; once more than 10 collect, a risk check runs and the set is reset
    @JvmField
    val recentAdKeys = LinkedHashSet<String>()

    /**
     * Nothing is returned; the result is either a call to addErrorMsg with a tag such as
     * "<network>_<fragment>" or no call at all.
     */
    @JvmStatic
    fun recordAdError(atAdInfo: CMCAdInfo, adError: AdError) {
        // The size check runs before the add, so the set grows to 11 keys, and the next call runs
        // the check, clears the set and leaves it holding just that call's key. A repeated key
        // does not grow the set, so duplicate failures do not bring the check closer.
        if (recentAdKeys.size > 10) {
            RiskConfigM.getInstance().checkRiskStatus()
            recentAdKeys.clear()
        }
        // Placement id and request id are joined with no separator.
        recentAdKeys.add(atAdInfo.placementId + atAdInfo.requestId)
        RiskLogUtils.d("${StringDecoder2.decode(byteArrayOf(), byteArrayOf())}${atAdInfo.placementId}${atAdInfo.requestId}   ${recentAdKeys.size}")

        val networkName = SHNNetwork.transform(atAdInfo.networkFirmId)
        RiskLogUtils.d("${StringDecoder2.decode(byteArrayOf(), byteArrayOf())}$networkName  $adError")
        // With neither a platform code nor a platform message there is nothing to tag, so the call
        // ends after the two log lines.
        if ((adError.platformCode == null || adError.platformCode.isEmpty())
            && (adError.platformMSG == null || adError.platformMSG.isEmpty())
        ) return

        val buffer = StringBuffer()
        buffer.append(networkName)

        // Each branch compares the transformed network name against one platform's name, and only
        // the first match runs. A name that matches none leaves the buffer equal to the bare
        // network name, which the final check drops.
        if (networkName == AdSourceFactory.PLATFORM_CODE_ONLY_A
                .platformName() || networkName == AdSourceFactory
                .PLATFORM_CODE_ONLY_B.platformName()
        ) {
            // String templates render a null code as the text null, so a missing code with a
            // present message still yields a tag here.
            buffer.append("_${adError.platformCode}")
        } else if (networkName == AdSourceFactory
                .PLATFORM_MSG_ONLY_A.platformName() || networkName == AdSourceFactory
                .PLATFORM_MSG_ONLY_B.platformName()
        ) {
            buffer.append("_${adError.platformMSG}")
        } else if (networkName == AdSourceFactory
                .PLATFORM_CODE_SUFFIX.platformName()
        ) {

            // This platform's tag is the code followed by a fragment captured from the message,
            // when the pattern matches.
            buffer.append("_${adError.platformCode}")
            val msg = adError.platformMSG ?: ""
            val pattern = Pattern.compile(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
            val matcher = pattern.matcher(msg)
            // find() takes only the first match, and group(1) needs the pattern to define at least
            // one capture group.
            if (matcher.find()) {
                buffer.append("_${matcher.group(1)}")
            }
        } else if (networkName == AdSourceFactory
                .PLATFORM_MSG_MATCH_1.platformName()
        ) {
            val msg = adError.platformMSG ?: ""
            val pattern = Pattern.compile(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
            val matcher = pattern.matcher(msg)
            if (matcher.find()) {
                buffer.append("_${matcher.group(1)}")
            }

        } else if (networkName == AdSourceFactory
                .PLATFORM_MSG_MATCH_2.platformName()
        ) {
            val msg = adError.platformMSG ?: ""
            val pattern = Pattern.compile(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
            val matcher = pattern.matcher(msg)
            if (matcher.find()) {
                buffer.append("_${matcher.group(1)}")
            }
        } else if (networkName == AdSourceFactory
                .PLATFORM_STRIP_MATCH_1.platformName()
        ) {
            // Two literal substrings are removed before matching, so the pattern runs on the
            // reduced message rather than the raw one.
            val stripMsg = (adError.platformMSG ?: "")
                .replace(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), "")
                .replace(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), "")

            val pattern = Pattern.compile(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
            val matcher = pattern.matcher(stripMsg)
            if (matcher.find()) {
                buffer.append("_${matcher.group(1)}")
            }
        } else if (networkName == AdSourceFactory
                .PLATFORM_STRIP_MATCH_2.platformName()
        ) {
            val stripMsg = (adError.platformMSG ?: "")
                .replace(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), "")
                .replace(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), "")
            val pattern = Pattern.compile(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
            val matcher = pattern.matcher(stripMsg)
            if (matcher.find()) {
                buffer.append("_${matcher.group(1)}")
            }
        } else if (networkName == AdSourceFactory
                .PLATFORM_STRIP_MATCH_3.platformName()
        ) {
            // Only one substring is removed here before the pattern is applied.
            val stripMsg = (adError.platformMSG ?: "").replace(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), "")
            val pattern = Pattern.compile(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
            val matcher = pattern.matcher(stripMsg)
            if (matcher.find()) {
                buffer.append("_${matcher.group(1)}")
            }
        }
        // Drops tags that add nothing: the bare name when no branch or match appended anything,
        // and "name_" when the appended value was empty.
        if (buffer.toString() != networkName && buffer.toString() != "${networkName}_") {
            addErrorMsg(buffer.toString())
            RiskLogUtils.d("${StringDecoder2.decode(byteArrayOf(), byteArrayOf())}$buffer")
        }
    }

    /**
     * A null adInfo yields an empty map. Most string fields fall back to "" when null, so callers
     * can read those keys without null checks.
     */
    fun buildAdInfoParams(adSpaceType: Int, adInfo: CMCAdInfo?): Map<String, Any?> {
        RiskLogUtils.d(
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
            "${StringDecoder2.decode(byteArrayOf(), byteArrayOf())}$adInfo"
        )
        return mutableMapOf<String, Any?>().let { detaMap ->
            try {
                adInfo?.let {
                    val adType = adSpaceType
                    detaMap[StringDecoder2.decode(byteArrayOf(), byteArrayOf())] = adType
                    val networkPlacementId = it.networkPlacementId ?: ""
                    detaMap[StringDecoder2.decode(byteArrayOf(), byteArrayOf())] = networkPlacementId
                    val requestId = it.requestId ?: ""
                    detaMap[StringDecoder2.decode(byteArrayOf(), byteArrayOf())] = requestId
                    detaMap[StringDecoder2.decode(byteArrayOf(), byteArrayOf())] = (it.placementId)
                    val preRule = it.customRule ?: ""
                    detaMap[StringDecoder2.decode(byteArrayOf(), byteArrayOf())] = preRule
                    val nbr = it.encEcpmInfo ?: ""
                    detaMap[StringDecoder2.decode(byteArrayOf(), byteArrayOf())] = nbr
                    detaMap[StringDecoder2.decode(byteArrayOf(), byteArrayOf())] = (it.adsourceId ?: "")
                    detaMap[StringDecoder2.decode(byteArrayOf(), byteArrayOf())] = (it.secretId)
                    // The header-bidding flag is mapped to 1 when it is 0 and to 2 for any other
                    // value.
                    detaMap[StringDecoder2.decode(byteArrayOf(), byteArrayOf())] = when (it.isHeaderBiddingAdsource()) {
                        0 -> {
                            1
                        }
                        else -> 2
                    }
                    detaMap[StringDecoder2.decode(byteArrayOf(), byteArrayOf())] = SHNNetwork.transform(it.networkFirmId) ?: ""

                    detaMap[StringDecoder2.decode(byteArrayOf(), byteArrayOf())] = (it.segmentId)
                    // Reads a JSON array of strings stored per placement and joins it into one
                    // value; a missing or unparsable entry gives "".
                    val history = RiskJsonUtil.fromJsonArray(
                        RiskSPUtils.getInstance()
                            .getString("${StringDecoder2.decode(byteArrayOf(), byteArrayOf())}${it.placementId}"),
                        String::class.java
                    )
                    detaMap[StringDecoder2.decode(byteArrayOf(), byteArrayOf())] =
                        history?.joinToString(StringDecoder2.decode(byteArrayOf(), byteArrayOf())) ?: ""

                    detaMap[StringDecoder2.decode(byteArrayOf(), byteArrayOf())] =
                        (SHNAdManagerHolder.adTogether)
                    detaMap[StringDecoder2.decode(byteArrayOf(), byteArrayOf())] = (it.adsourceIndex)
                    detaMap[StringDecoder2.decode(byteArrayOf(), byteArrayOf())] = (it.ecpmLevel)
                    detaMap[StringDecoder2.decode(byteArrayOf(), byteArrayOf())] = (it.bidFloor)
                    // ecpm is stored as text, and if building that text throws, the entry becomes
                    // the number 0 instead.
                    try {
                        detaMap[StringDecoder2.decode(byteArrayOf(), byteArrayOf())] = ("${it.ecpm}")
                    } catch (e: Exception) {
                        e.printStackTrace()
                        detaMap[StringDecoder2.decode(byteArrayOf(), byteArrayOf())] = (0)
                    }
                    // The JSON form is built but not logged
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                    StringBuilder()
                        .append(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
                        .append(RiskJsonUtil.toJson(detaMap))
                    // The ad info object itself is added last, after the JSON form above, so that
                    // form does not contain it.
                    detaMap[StringDecoder2.decode(byteArrayOf(), byteArrayOf())] = adInfo
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            detaMap
        }

    }


    /**
     * Returns at once and runs recordAdError later on a pool thread, so the recentAdKeys updates
     * happen off the caller's thread.
     */
    fun recordAdErrorAsync(ad: CMCAdInfo, adError: AdError) {
        RiskTaskManager.getInstance().runOnThreadPool {
            recordAdError(ad, adError)
        }
    }

    /**
     * A null error gives an empty map; otherwise its four fields are stored with "" for any null,
     * followed by the error object itself.
     */
    fun buildAdErrorParams(adError: AdError?): Map<String, Any?> {
        RiskLogUtils.d(
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
            "${StringDecoder2.decode(byteArrayOf(), byteArrayOf())}$adError"
        )
        val detaMap = mutableMapOf<String, Any>().let { detaMap ->
            adError?.let {
                detaMap[StringDecoder2.decode(byteArrayOf(), byteArrayOf())] = (adError.code ?: "")
                detaMap[StringDecoder2.decode(byteArrayOf(), byteArrayOf())] = (adError.desc ?: "")
                detaMap[StringDecoder2.decode(byteArrayOf(), byteArrayOf())] = (adError.platformCode ?: "")
                detaMap[StringDecoder2.decode(byteArrayOf(), byteArrayOf())] = (adError.platformMSG ?: "")
                // The JSON form is built but not logged
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                StringBuilder()
                    .append(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
                    .append(RiskJsonUtil.toJson(detaMap))
                detaMap[StringDecoder2.decode(byteArrayOf(), byteArrayOf())] = adError
            }
            detaMap
        }
        return detaMap
    }

    /**
     * Each ad becomes "<network>-<type>-<network placement id>-<formatted ecpm>", with type 1 for
     * header-bidding flag 0 and 2 otherwise. For example, an ad on network X with flag 0 and
     * placement p1 gives "X-1-p1-" plus its formatted ecpm.
     */
    fun buildAdInfoJson(atAdInfos: List<CMCAdInfo>?): String {
        val source = mutableListOf<String>()
        atAdInfos?.map {
            source.add(
                when (it.isHeaderBiddingAdsource()) {
                    0 -> {
                        "${SHNNetwork.transform(it.networkFirmId)}-${1}-${it.networkPlacementId ?: ""}-${it.ecpm.format()}"
                    }
                    else ->
                        "${SHNNetwork.transform(it.networkFirmId)}-${2}-${it.networkPlacementId ?: ""}-${it.ecpm.format()}"
                })
        }
        // A null or empty list returns "" rather than an empty JSON array.
        if (source.isEmpty()) return ""
        RiskLogUtils.d(StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + RiskJsonUtil.toJson(source))
        return RiskJsonUtil.toJson(source)
    }

    // Number of ads per network, keyed by network name
    // The ads call buildAdInfoParams and buildNetworkCountJson under these names too.
    fun buildAdInfo(adSpaceType: Int, adInfo: CMCAdInfo?) = buildAdInfoParams(adSpaceType, adInfo)
    fun buildAdInfoMap(adSpaceType: Int, adInfo: CMCAdInfo?) = buildAdInfoParams(adSpaceType, adInfo)
    fun toAdInfoMap(adSpaceType: Int, adInfo: CMCAdInfo?) = buildAdInfoParams(adSpaceType, adInfo)
    /**
     * Both names return exactly what buildNetworkCountJson returns for the same list.
     */
    fun countAdCaches(atAdInfos: List<CMCAdInfo>?) = buildNetworkCountJson(atAdInfos)
    fun countCaches(atAdInfos: List<CMCAdInfo>?) = buildNetworkCountJson(atAdInfos)

    fun buildNetworkCountJson(atAdInfos: List<CMCAdInfo>?): String {

        // Counts ads per network firm id, then re-keys the counts by transformed network name. For
        // firm ids 8, 8 and 15 the counts are 2 and 1, stored under the names those ids transform
        // to.
        var source: Map<String, Int>? = atAdInfos?.groupingBy { it.networkFirmId }?.eachCount()?.let {
            val newMap = mutableMapOf<String, Int>()
            it.map {
                newMap[SHNNetwork.transform(it.key)] = it.value
            }
            newMap
        }
        // A null list or one with no ads returns "", so callers get either a JSON object or an
        // empty string.
        if (source.isNullOrEmpty()) return ""
        RiskLogUtils.d(StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + RiskJsonUtil.toJson(source))
        return RiskJsonUtil.toJson(source)
    }

}
