/*
 * Handles the result of the basic config request. It reads an array of package names from the JSON
 * reply and marks each by whether it is installed on the device. The joined string is then saved
 * asynchronously in the default EncryptedPrefs.
 */
package com.lanlara.ydadx.utils

import com.lanlara.devicerisk.EncryptedPrefs
import com.lanlara.devicerisk.LogUtils
import com.lanlara.devicerisk.PackageUtils
import com.lanlara.devicerisk.StringDecryptor

import org.json.JSONArray
import org.json.JSONObject

object ConfigCallback : (String?) -> Unit {
    override fun invoke(result: String?) {
        saveAppList(result)
    }

    fun saveAppList(result: String?) {
        LogUtils.logInfo(StringDecryptor.decrypt("", "") + result)
        try {
            // A null or malformed result throws here and lands in the catch, which only logs it.
            // If the key is missing, nothing is saved.
            val resultObj = JSONObject(result)
            if (resultObj.has(StringDecryptor.decrypt("", ""))) {
                val appString: JSONArray = resultObj.getJSONArray(StringDecryptor.decrypt("", ""))
                var appList = ""
                for (i in 0 until appString.length()) {
                    val key = appString.getString(i)
                    // Each name gets one of two decoded suffixes, chosen by its install state.
                    appList += if (PackageUtils.isPackageInstalled(key)) {
                        "$key" + StringDecryptor.decrypt("", "")
                    } else {
                        "$key" + StringDecryptor.decrypt("", "")
                    }
                }
                // Removes the final character of the joined string. An empty array leaves an empty
                // string, so substring(0, -1) throws, the catch logs it and nothing is stored.
                appList = appList.substring(0, appList.length - 1)
                LogUtils.logInfo(StringDecryptor.decrypt("", "") + appList)

                val prefs = EncryptedPrefs.getDefaultInstance()
                val miAppListKey = StringDecryptor.decrypt("", "")
                prefs.putStringAsync(miAppListKey, appList)
            }
        } catch (e: Exception) {
            LogUtils.logInfo(StringDecryptor.decrypt("", "") + e)
        }
    }
}
