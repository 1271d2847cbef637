/*
 * Holds an ad error as a code and message plus an optional platform code and message, and keeps
 * preset errors in the companion object. Code either builds an instance through one of the two
 * constructors or takes a preset, and printStackTrace joins the four fields into one string.
 */
package com.solvenex.common.bean

import text.codec.NqJsNru100NqJsNrucaeu100_2

class YWAdError {
    var errorCode: String
    var errorMsg: String
    /**
     * Stays null when the two-argument constructor is used; the companion presets pass an empty
     * string here instead.
     */
    var platformCode: String? = null
    var platformMSG: String? = null

    /**
     * Leaves platformCode and platformMSG null, for when there is no platform code or message to
     * record.
     */
    constructor(errorCode: String, errorMsg: String) {
        this.errorCode = errorCode
        this.errorMsg = errorMsg
    }


    constructor(errorCode: String, errorMsg: String, platformCode: String?, platformMSG: String?) {
        this.errorCode = errorCode
        this.errorMsg = errorMsg
        this.platformCode = platformCode
        this.platformMSG = platformMSG
    }

    /**
     * Concatenates errorCode, errorMsg, platformCode and platformMSG in that order, with values
     * from NqJsNru100NqJsNrucaeu100_2 between them; a null platform field appears as the text
     * null, since Kotlin string concatenation renders null that way. The string is only returned,
     * nothing is printed.
     */
    fun printStackTrace(): String {
        return NqJsNru100NqJsNrucaeu100_2.`HxMXg6ĀHxMXg6ႉĀ`(byteArrayOf(), byteArrayOf()) + errorCode +
                NqJsNru100NqJsNrucaeu100_2.`HxMXg6ĀHxMXg6ႉĀ`(byteArrayOf(), byteArrayOf()) + errorMsg +
                NqJsNru100NqJsNrucaeu100_2.`HxMXg6ĀHxMXg6ႉĀ`(byteArrayOf(), byteArrayOf()) + platformCode +
                NqJsNru100NqJsNrucaeu100_2.`HxMXg6ĀHxMXg6ႉĀ`(byteArrayOf(), byteArrayOf()) + platformMSG +
                NqJsNru100NqJsNrucaeu100_2.`HxMXg6ĀHxMXg6ႉĀ`(byteArrayOf(), byteArrayOf())
    }

    /**
     * Each preset is one shared mutable instance held in a var, so changing its fields or
     * reassigning it affects every caller that reads it afterwards.
     */
    companion object {
        @JvmField
        var AD_OBJECT_IS_INVALID: YWAdError = YWAdError(NqJsNru100NqJsNrucaeu100_2.`HxMXg6ĀHxMXg6ႉĀ`(byteArrayOf(), byteArrayOf()), NqJsNru100NqJsNrucaeu100_2.`HxMXg6ĀHxMXg6ႉĀ`(byteArrayOf(), byteArrayOf()), "", "")
        @JvmField
        var AD_LOAD_TIMEOUT: YWAdError = YWAdError(NqJsNru100NqJsNrucaeu100_2.`HxMXg6ĀHxMXg6ႉĀ`(byteArrayOf(), byteArrayOf()), NqJsNru100NqJsNrucaeu100_2.`HxMXg6ĀHxMXg6ႉĀ`(byteArrayOf(), byteArrayOf()), "", "")
        @JvmField
        var ACTIVITY_IS_INVALID: YWAdError = YWAdError(NqJsNru100NqJsNrucaeu100_2.`HxMXg6ĀHxMXg6ႉĀ`(byteArrayOf(), byteArrayOf()), NqJsNru100NqJsNrucaeu100_2.`HxMXg6ĀHxMXg6ႉĀ`(byteArrayOf(), byteArrayOf()), "", "")
        @JvmField
        var AD_IS_INVALID: YWAdError = YWAdError(NqJsNru100NqJsNrucaeu100_2.`HxMXg6ĀHxMXg6ႉĀ`(byteArrayOf(), byteArrayOf()), NqJsNru100NqJsNrucaeu100_2.`HxMXg6ĀHxMXg6ႉĀ`(byteArrayOf(), byteArrayOf()), "", "")
        @JvmField
        var AD_NOT_LOADED: YWAdError = YWAdError(NqJsNru100NqJsNrucaeu100_2.`HxMXg6ĀHxMXg6ႉĀ`(byteArrayOf(), byteArrayOf()), NqJsNru100NqJsNrucaeu100_2.`HxMXg6ĀHxMXg6ႉĀ`(byteArrayOf(), byteArrayOf()), "", "")
        @JvmField
        var AD_LIST_IS_EMPTY: YWAdError = YWAdError(NqJsNru100NqJsNrucaeu100_2.`HxMXg6ĀHxMXg6ႉĀ`(byteArrayOf(), byteArrayOf()), NqJsNru100NqJsNrucaeu100_2.`HxMXg6ĀHxMXg6ႉĀ`(byteArrayOf(), byteArrayOf()), "", "")
        var VOICE_AD_NETWORK_ERROR: YWAdError = YWAdError(NqJsNru100NqJsNrucaeu100_2.`HxMXg6ĀHxMXg6ႉĀ`(byteArrayOf(), byteArrayOf()), NqJsNru100NqJsNrucaeu100_2.`HxMXg6ĀHxMXg6ႉĀ`(byteArrayOf(), byteArrayOf()), "", "")
        var VOICE_AD_NOT_RECOGNIZED: YWAdError = YWAdError(NqJsNru100NqJsNrucaeu100_2.`HxMXg6ĀHxMXg6ႉĀ`(byteArrayOf(), byteArrayOf()), NqJsNru100NqJsNrucaeu100_2.`HxMXg6ĀHxMXg6ႉĀ`(byteArrayOf(), byteArrayOf()), "", "")
        var VOICE_AD_PASS_ERROR: YWAdError = YWAdError(NqJsNru100NqJsNrucaeu100_2.`HxMXg6ĀHxMXg6ႉĀ`(byteArrayOf(), byteArrayOf()), NqJsNru100NqJsNrucaeu100_2.`HxMXg6ĀHxMXg6ႉĀ`(byteArrayOf(), byteArrayOf()), "", "")
        var VOICE_AD_DATA_ERROR: YWAdError = YWAdError(NqJsNru100NqJsNrucaeu100_2.`HxMXg6ĀHxMXg6ႉĀ`(byteArrayOf(), byteArrayOf()), NqJsNru100NqJsNrucaeu100_2.`HxMXg6ĀHxMXg6ႉĀ`(byteArrayOf(), byteArrayOf()), "", "")
        var VOICE_AD_COUNT_NOT_MATCH: YWAdError = YWAdError(NqJsNru100NqJsNrucaeu100_2.`HxMXg6ĀHxMXg6ႉĀ`(byteArrayOf(), byteArrayOf()), NqJsNru100NqJsNrucaeu100_2.`HxMXg6ĀHxMXg6ႉĀ`(byteArrayOf(), byteArrayOf()), "", "")
    }
}
