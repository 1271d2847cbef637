/*
 * Copies ad details from a CMCAdInfo into a YWAdInfo. Three values go straight onto its
 * properties, and nine more are gathered into a new HashMap that is then set as its map.
 */
package com.solvenex.utils

import com.velvovel.crestgain.core.api.CMCAdInfo
import com.solvenex.common.bean.YWAdInfo
import com.solvenex.risk.core.utils.RiskJsonUtil
import text.codec.StringDecoder2

object AdInfoFiller {
    @JvmStatic
    fun fill(atInfo: CMCAdInfo, ywAdInfo: YWAdInfo) {
        // A null custom rule or encrypted ecpm becomes an empty string, while secretId is copied
        // as it is.
        ywAdInfo.customRule = atInfo.customRule ?: ""
        ywAdInfo.encEcpm = atInfo.encEcpmInfo ?: ""
        ywAdInfo.secretId = atInfo.secretId
        // If building the map throws, the stack trace is printed and map keeps its earlier value,
        // but the three fields set above stay set.
        try {
            val map = HashMap<String, Any>()
            map[StringDecoder2.decode(byteArrayOf(), byteArrayOf())] = atInfo.adsourceIndex
            map[StringDecoder2.decode(byteArrayOf(), byteArrayOf())] = atInfo.ecpmLevel
            map[StringDecoder2.decode(byteArrayOf(), byteArrayOf())] = atInfo.bidFloor
            // A null extInfoMap is replaced by an empty string before being serialized to JSON.
            map[StringDecoder2.decode(byteArrayOf(), byteArrayOf())] = RiskJsonUtil.toJson(atInfo.extInfoMap ?: "")
            map[StringDecoder2.decode(byteArrayOf(), byteArrayOf())] = atInfo.adSourceCustomExt ?: ""
            map[StringDecoder2.decode(byteArrayOf(), byteArrayOf())] = atInfo.showCustomExt ?: ""
            map[StringDecoder2.decode(byteArrayOf(), byteArrayOf())] = atInfo.scenarioId ?: ""
            map[StringDecoder2.decode(byteArrayOf(), byteArrayOf())] = atInfo.networkFirmId
            map[StringDecoder2.decode(byteArrayOf(), byteArrayOf())] = atInfo.networkName ?: ""
            // The map is assigned only after all nine entries are added, so a failure never leaves
            // a partly filled map on ywAdInfo.
            ywAdInfo.map = map
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
