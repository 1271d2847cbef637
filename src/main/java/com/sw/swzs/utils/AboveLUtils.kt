/*
 * Turns a picker's result Intent into an array of Uris. The result is null unless the result code
 * is RESULT_OK and data is present. Otherwise the array holds the clip data's items, and it is
 * replaced by a single Uri when the Intent also carries a data string.
 */
package com.sw.swzs.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.sw.swzs.StringFog
import sj.mblog.Logx

class AboveLUtils {
    companion object {
        /**
         * 高版本解析返回选择数据
         * */
        fun parseResultUris(resultCode: Int, data: Intent?): Array<Uri?>? {
            var resultUris: Array<Uri?>? = null
            if (resultCode == Activity.RESULT_OK && data != null) {
                val uriString = data.dataString
                val clipData = data.clipData
                if (clipData != null) {
                    resultUris = arrayOfNulls(clipData.itemCount)
                    for (i in 0 until clipData.itemCount) {
                        val item = clipData.getItemAt(i)
                        resultUris[i] = item.uri
                        Logx.logDebug(StringFog.decrypt("", "") + resultUris[i]?.path)
                    }
                }

                // This check runs after clipData, so a non-null dataString wins. For example,
                // three clip items plus a data string yield a one-element array holding only the
                // parsed data string.
                if (uriString != null) {
                    resultUris = arrayOfNulls(1)
                    resultUris[0] = Uri.parse(uriString)
                }
                Logx.logDebug(StringFog.decrypt("", "") + resultUris?.size)
            }
            return resultUris
        }
    }
}
