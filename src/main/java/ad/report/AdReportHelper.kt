/*
 * Turns ad info and ad error objects into flat key-value maps for reporting, and maps ad space
 * type strings to small integer codes. buildAdInfoMap reads fields from a YWAdInfo, turns many
 * null getters into empty strings, stamps the current time and adds two source lists read from
 * shared preferences keyed by the ad space id. Its ad space type entry comes from
 * toAdSpaceTypeCode. buildAdErrorMap copies a YWAdError and its context into an AdErrorInfo,
 * serialises it to JSON and stores that next to the raw code and message. The ad info keys are
 * decoded once, when the object is initialised, while the error map and preference keys are
 * decoded on every call.
 */
package ad.report

import com.solvenex.common.bean.YWAdError
import com.solvenex.common.bean.YWAdInfo
import com.solvenex.common.stat.bean.AdErrorInfo
import com.solvenex.risk.core.utils.RiskJsonUtil
import com.solvenex.risk.core.utils.RiskLogUtils
import com.solvenex.risk.core.utils.RiskSPUtils
import text.codec.StringDecoder2

/**
 * Builds the maps reported for ad events and ad errors.
 */
object AdReportHelper {
    /**
     * Exposes the singleton as a static field, so Java callers can write AdReportHelper.instance.
     */
    @JvmField
    val instance = this
    /**
     * Public mutable timestamps kept on the singleton; callers set and read them directly, with no
     * synchronisation.
     */
    var lastRequestTime: Long = 0
    var lastShowTime: Long = 0
    var lastClickTime: Long = 0
    var lastLoadTime: Long = 0
    /**
     * Private, so setLastReportTime is its only writer shown here.
     */
    private var lastReportTime: Long = 0

    // Keys of the reported ad info map
    @JvmField
    val KEY_AD_SPACE_TYPE: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val KEY_NETWORK_PLACEMENT_ID: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val KEY_PLACE_ID: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val KEY_REQUEST_ID: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val KEY_NETWORK_REQUEST_ID: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val KEY_AD_SPACE_ID: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val KEY_ACTION_TYPE: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val KEY_PRICE_TYPE: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val KEY_BIDDING_TYPE: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val KEY_AD_PROVIDER_KEY: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

    /**
     * Holds the same provider key value as KEY_AD_PROVIDER_KEY, written from the same getter.
     */
    @JvmField
    val KEY_AD_PROVIDER_KEY_2: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val KEY_SHOW_ID: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val KEY_SEGMENT_ID: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val KEY_AD_SOURCE_AD_TYPE: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val KEY_AD_TOGETHER: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val KEY_UUID: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val KEY_TIMESTAMP: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

    /**
     * Carries the eCPM only when buildAdInfoMap gets actionType 1; for any other action it is an
     * empty string.
     */
    @JvmField
    val KEY_ECPM: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val KEY_TRANS_ID: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

    /**
     * Holds a preference-stored JSON array of strings for the ad space, joined into one string, or
     * an empty string when nothing parses.
     */
    @JvmField
    val KEY_SAVED_SOURCE_LIST: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val KEY_SAVED_SOURCE_LIST_2: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val KEY_CACHES_AD_COUNT: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val KEY_UNUSED_1: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val KEY_UNUSED_2: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val KEY_AD_SOURCES_ID: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val KEY_ENC_ECPM: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val KEY_SECRET_ID: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val KEY_CUSTOM_RULE: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val KEY_UNUSED_3: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val KEY_RENDING_TYPE: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

    /**
     * Echoes the loadedTime argument unchanged; KEY_TIMESTAMP holds the build time instead.
     */
    @JvmField
    val KEY_LOADED_TIME: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val KEY_UNUSED_4: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val KEY_UNUSED_5: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val KEY_UNUSED_6: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val KEY_UNUSED_7: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val KEY_UNUSED_8: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val KEY_UNUSED_9: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val KEY_UNUSED_10: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val KEY_UNUSED_11: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val KEY_UNUSED_12: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val KEY_UNUSED_13: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val KEY_UNUSED_14: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val KEY_UNUSED_15: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val KEY_UNUSED_16: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val KEY_UNUSED_17: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

    /**
     * Plain setter for the private lastReportTime.
     */
    fun setLastReportTime(time: Long) {
        lastReportTime = time
    }

    /**
     * Returns an empty map when hzAdInfo is null, though the debug log still runs first. Otherwise
     * every entry is filled, and the result is a fresh mutable map typed as a read-only Map.
     */
    @JvmStatic
    fun buildAdInfoMap(adSpaceType: String, hzAdInfo: YWAdInfo?, actionType: Int, loadedTime: Long): Map<String, Any?> {
        // Logs the raw ad info and loaded time through Kotlin string concatenation, so a null
        // hzAdInfo shows as the text "null".
        RiskLogUtils.d(
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + hzAdInfo +
                StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + loadedTime
        )
        val data: MutableMap<String, Any?> = mutableMapOf()
        if (hzAdInfo != null) {
            // Converts the type string to an int code; any string outside the eight known ones
            // becomes 0.
            data[KEY_AD_SPACE_TYPE] = toAdSpaceTypeCode(adSpaceType)
            data[KEY_NETWORK_PLACEMENT_ID] = hzAdInfo.getNetworkPlacementId() ?: ""
            data[KEY_PLACE_ID] = hzAdInfo.getHzPlaceId() ?: ""
            data[KEY_REQUEST_ID] = hzAdInfo.getRequestId() ?: ""
            // These getters are stored as returned, with no empty-string fallback, so their
            // entries may be null.
            data[KEY_NETWORK_REQUEST_ID] = hzAdInfo.getNetworkRequestId()
            data[KEY_AD_SPACE_ID] = hzAdInfo.getAdSpaceId()
            data[KEY_BIDDING_TYPE] = hzAdInfo.getBiddingType() ?: ""
            data[KEY_UUID] = hzAdInfo.getUuid() ?: ""
            data[KEY_ACTION_TYPE] = actionType
            data[KEY_LOADED_TIME] = loadedTime
            // Taken when the map is built, so two calls for one ad get different timestamps.
            data[KEY_TIMESTAMP] = System.currentTimeMillis()
            data[KEY_TRANS_ID] = hzAdInfo.getTransId() ?: ""
            data[KEY_AD_PROVIDER_KEY] = hzAdInfo.getAdProviderKey() ?: ""
            data[KEY_AD_PROVIDER_KEY_2] = hzAdInfo.getAdProviderKey() ?: ""
            data[KEY_SHOW_ID] = hzAdInfo.getShowId() ?: ""
            data[KEY_SEGMENT_ID] = hzAdInfo.getSegmentld() ?: ""
            data[KEY_AD_SOURCE_AD_TYPE] = hzAdInfo.getAdSourceAdType()
            data[KEY_CACHES_AD_COUNT] = hzAdInfo.getCachesAdCount()
            data[KEY_AD_TOGETHER] = hzAdInfo.getAdTogether()
            data[KEY_AD_SOURCES_ID] = hzAdInfo.getAdSourcesId() ?: ""
            data[KEY_CUSTOM_RULE] = hzAdInfo.getCustomRule() ?: ""
            data[KEY_ENC_ECPM] = hzAdInfo.getEncEcpm() ?: ""
            data[KEY_SECRET_ID] = hzAdInfo.getSecretId()
            data[KEY_RENDING_TYPE] = hzAdInfo.getRendingType()

            // The preference key is a fixed prefix plus the ad space id, so each ad space keeps
            // its own stored list.
            val sourcesId = RiskSPUtils.getInstance()
                .getString(StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + hzAdInfo.getAdSpaceId())
            // A missing or unparsable stored value can give null here, which the elvis below turns
            // into an empty string.
            val savedSourceList = RiskJsonUtil.fromJsonArray(sourcesId, String::class.java)
            data[KEY_SAVED_SOURCE_LIST] =
                savedSourceList?.joinToString(separator = StringDecoder2.decode(byteArrayOf(), byteArrayOf())) ?: ""

            // Same lookup as above but with a different prefix, giving a second per-ad-space list.
            val summaryId = RiskSPUtils.getInstance()
                .getString(StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + hzAdInfo.getAdSpaceId())
            val savedSourceList2 = RiskJsonUtil.fromJsonArray(summaryId, String::class.java)
            data[KEY_SAVED_SOURCE_LIST_2] =
                savedSourceList2?.joinToString(separator = StringDecoder2.decode(byteArrayOf(), byteArrayOf())) ?: ""
            data[KEY_PRICE_TYPE] = hzAdInfo.getPriceType()
            // Only action type 1 exposes the eCPM. For example, actionType 1 with an eCPM getter
            // returning null still yields an empty string.
            if (actionType == 1) {
                data[KEY_ECPM] = hzAdInfo.getEcpm() ?: ""
            } else {
                data[KEY_ECPM] = ""
            }
            // debug message is built but not logged
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + RiskJsonUtil.toJson(data)
        }
        // The map is returned as built, not copied.
        return data
    }

    /**
     * Every nullable context argument is copied into the AdErrorInfo as given; only adError is
     * required.
     */
    @JvmStatic
    fun buildAdErrorMap(
        adSpaceType: String?,
        placementId: String?,
        adSource: String?,
        placeId: String?,
        adError: YWAdError
    ): Map<String, Any?> {
        // The error details are first gathered in this object, then serialised into one JSON
        // string entry of the result.
        val adErrorInfo = AdErrorInfo()
        adErrorInfo.errorCode = adError.errorCode
        // Kotlin concatenation writes null arguments as "null". trimIndent then strips common
        // leading indentation and blank first and last lines from the joined text.
        adErrorInfo.errorMsg =
            (StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + placementId +
                StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + adSpaceType +
                StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + adSource +
                adError.printStackTrace()).trimIndent()
        adErrorInfo.placeId = placeId
        adErrorInfo.placementId = placementId
        adErrorInfo.adSpaceType = adSpaceType
        adErrorInfo.adSource = adSource
        // Records when the error map was built, not when the error happened.
        adErrorInfo.timestamp = System.currentTimeMillis()
        val data: MutableMap<String, Any?> = mutableMapOf()
        // Entry one holds the whole AdErrorInfo as a JSON string, so a reader can parse every
        // field from it.
        data[StringDecoder2.decode(byteArrayOf(), byteArrayOf())] = RiskJsonUtil.toJSONObject(adErrorInfo).toString()
        // The second entry is always the constant 0.
        data[StringDecoder2.decode(byteArrayOf(), byteArrayOf())] = 0
        // The error code and message are also stored flat, beside the JSON copy.
        data[StringDecoder2.decode(byteArrayOf(), byteArrayOf())] = adError.errorCode
        data[StringDecoder2.decode(byteArrayOf(), byteArrayOf())] = adError.errorMsg
        RiskJsonUtil.toJSONObject(data)
        // debug message is built but not logged
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + data
        // The returned map has four entries, with keys decoded fresh on each call.
        return data
    }

    /**
     * Maps a type string to a code from 1 to 8 by exact string match, and returns 0 for anything
     * else.
     */
    fun toAdSpaceTypeCode(type: String?): Int {
        // Branches are tried in order and the first equal string wins; for example, a type equal
        // to the third decoded string returns 3.
        return when (type) {
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()) -> 1
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()) -> 2
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()) -> 3
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()) -> 4
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()) -> 5
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()) -> 6
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()) -> 7
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()) -> 8
            else -> 0
        }
    }
}
