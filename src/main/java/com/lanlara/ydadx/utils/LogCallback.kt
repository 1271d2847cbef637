/*
 * Acts as the second callback to AdRequester.requestBasic. It logs one fixed decoded message and
 * ignores the result it receives.
 */
package com.lanlara.ydadx.utils

import com.lanlara.devicerisk.LogUtils
import com.lanlara.devicerisk.StringDecryptor

object LogCallback : (String?) -> Unit {
    override fun invoke(result: String?) {
        logDone(result)
    }

    fun logDone(result: String?) {
        LogUtils.logInfo(StringDecryptor.decrypt("", ""))
    }
}
