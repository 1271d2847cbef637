/*
 * Routes a function request by forwardFunction and functionKey. handleFunction builds a HashMap
 * for each case. Type 3 with a key from forwardKeys, or with one other decrypted key, goes to
 * sendRequest. Type 4 with a key from typeFourKeys goes to postFunction. Every other input becomes
 * a FunctionBean.TypeBean through dispatchJson. postFunction and dispatchJson call
 * OpenAppManager.instance inside HandlerUtil.post, not directly. forwardKeys is a var holding a
 * mutable list, so replacing or editing it changes which requests take the type-3 path.
 */
package com.sw.swzs.utils

import android.text.TextUtils

import com.sw.common.utils.GsonUtils
import com.sw.common.utils.HandlerUtil
import com.sw.lib.xutil.net.JsonUtil
import com.sw.swzs.CommonCallback
import com.sw.swzs.StringFog
import com.sw.swzs.manager.OpenAppManager
import com.sw.swzs.net.bean.FunctionBean
import com.sw.swzs.net.bean.GoodsDetailsBean

import sj.mblog.Logx

object HelperUtils {

    /**
     * The position of a key here sets the index sent by the first type-3 branch: indexOf plus one,
     * so the first entry gives 1. Reordering entries changes that index, and with duplicates
     * indexOf finds the first match.
     */
    var forwardKeys: MutableList<String> = mutableListOf(
        StringFog.decrypt(
            "",
            ""
        ), StringFog.decrypt("", ""),
        StringFog.decrypt(
            "",
            ""
        )
    )
    /**
     * Only membership matters here. A functionKey found in this list with forwardFunction 4 goes
     * to postFunction; otherwise the same key falls to the generic TypeBean path.
     */
    val typeFourKeys: MutableList<String> = mutableListOf(
        StringFog.decrypt(
            "",
            ""
        ),
        StringFog.decrypt(
            "",
            ""
        ),
        StringFog.decrypt(
            "",
            ""
        ),
        StringFog.decrypt(
            "",
            ""
        ),
        StringFog.decrypt(
            "",
            ""
        ),
        StringFog.decrypt(
            "",
            ""
        ),
        StringFog.decrypt(
            "",
            ""
        ),
        StringFog.decrypt(
            "",
            ""
        ),
        StringFog.decrypt(
            "",
            ""
        ),
        StringFog.decrypt(
            "",
            ""
        ),
        StringFog.decrypt(
            "",
            ""
        ),
        StringFog.decrypt(
            "",
            ""
        ),
        StringFog.decrypt(
            "",
            ""
        ),
        StringFog.decrypt(
            "",
            ""
        ),
        StringFog.decrypt(
            "",
            ""
        ),
        StringFog.decrypt(
            "",
            ""
        ),
        StringFog.decrypt(
            "",
            ""
        ),
        StringFog.decrypt(
            "",
            ""
        ),
        StringFog.decrypt(
            "",
            ""
        )
    )

    private fun dispatchTypeBean(typeBean: FunctionBean.TypeBean) {
        OpenAppManager.instance.openTypeBean(typeBean)
    }

    /**
     * Callers must pass a non-null functionParam, because the !! throws NullPointerException on
     * null.
     */
    private fun sendToManager(functionKey: String, functionParam: String?) {
        OpenAppManager.instance
            .openRnPage(functionKey, functionParam!!)
    }

    /**
     * Every branch also stores key under the type entry, so that pair is present whichever handler
     * receives the request.
     */
    fun handleFunction(
        functionParam: String, functionKey: String,
        forwardFunction: Int, forwardName: String
    ) {
        val key = StringFog.decrypt("", "")
        val type = StringFog.decrypt("", "")
        // The checks run in order, so a key listed in forwardKeys is matched here before the other
        // type-3 key is tried. A type-3 key that matches neither falls through to the generic
        // branch.
        if ((forwardFunction == 3) && forwardKeys.contains(functionKey)) {
            val index = forwardKeys.indexOf(functionKey) + 1
            val jsonMap = HashMap<String, Any?>()
            jsonMap[StringFog.decrypt(
                "",
                ""
            )] = index
            jsonMap[StringFog.decrypt(
                "",
                ""
            )] = forwardName
            jsonMap[StringFog.decrypt(
                "",
                ""
            )] = ""
            jsonMap[StringFog.decrypt(
                "",
                ""
            )] = ""
            jsonMap[StringFog.decrypt(
                "",
                ""
            )] = ""
            jsonMap[type] = key
            // Only indexes 1 to 3 get a functionParam entry. For example, the second forwardKeys
            // entry gives index 2 and fills the second of these keys, while an index above 3
            // (possible only if the list grows) adds none.
            when (index) {
                1 -> jsonMap[StringFog.decrypt(
                    "",
                    ""
                )] = functionParam
                2 -> jsonMap[StringFog.decrypt(
                    "",
                    ""
                )] = functionParam
                3 -> jsonMap[StringFog.decrypt(
                    "",
                    ""
                )] = functionParam
            }
            val url = StringFog.decrypt(
                "",
                ""
            )
            val json = JsonUtil.toJson(jsonMap)
            // The URL goes in as sendRequest's type argument, and no callbacks are given.
            sendRequest(url, json, null, null)
        } else if ((forwardFunction == 3) && StringFog.decrypt(
                "",
                ""
            ) == functionKey
        ) {
            val jsonMap = HashMap<String, Any?>()
            jsonMap[StringFog.decrypt(
                "",
                ""
            )] = forwardName
            jsonMap[StringFog.decrypt(
                "",
                ""
            )] = functionParam
            jsonMap[type] = key
            val url = StringFog.decrypt(
                "",
                ""
            )
            sendRequest(url, jsonMap.toString(), null, null)
        } else if (forwardFunction == 4 && typeFourKeys.contains(functionKey)) {
            val jsonMap = HashMap<String, Any?>()
            jsonMap[type] = key
            postFunction(functionKey, JsonUtil.toJson(jsonMap))
        } else {
            // An empty functionParam or functionKey is left out of the map. forwardFunction and
            // the type entry are always set before the JSON is parsed into a TypeBean.
            val jsonMap = HashMap<String, Any?>()
            if (!TextUtils.isEmpty(functionParam)) {
                jsonMap[StringFog.decrypt(
                    "",
                    ""
                )] = functionParam
            }
            if (!TextUtils.isEmpty(functionKey)) {
                jsonMap[StringFog.decrypt(
                    "",
                    ""
                )] = functionKey
            }
            jsonMap[StringFog.decrypt(
                "",
                ""
            )] = forwardFunction
            jsonMap[type] = key
            dispatchJson(JsonUtil.toJson(jsonMap)!!)
        }
    }

    /**
     * Logs the key first, then returns on an empty key without posting. Otherwise sendToManager is
     * queued through HandlerUtil.post instead of being called directly.
     */
    fun postFunction(key: String, param: String?) {
        Logx.e(StringFog.decrypt("", ""), StringFog.decrypt("", "") + key)
        if (TextUtils.isEmpty(key)) {
            return
        }
        HandlerUtil.post {
            sendToManager(key, param)
        }
    }

    /**
     * JSON that GsonUtils cannot turn into a TypeBean yields null and stops here before logging. A
     * parsed bean is opened through OpenAppManager inside HandlerUtil.post.
     */
    fun dispatchJson(json: String) {
        val typeBean = GsonUtils.fromJsonToClass(
            json,
            FunctionBean.TypeBean::class.java
        )
        if (typeBean == null) {
            return
        }
        Logx.e(StringFog.decrypt("", "") + json)
        HandlerUtil.post {
            dispatchTypeBean(
                typeBean
            )
        }
    }


    /**
     * Parses json as a GoodsDetailsBean and returns on null. A parsed bean only has its
     * sourceType, shop type and content logged, and type appears only in the first log line.
     */
    fun sendRequest(
        type: String, json: String,
        success: CommonCallback?, error: CommonCallback?
    ) {
        Logx.e(StringFog.decrypt("", "") + type + "" + json)
        val detailsBean = JsonUtil.fromJsonToClass(
            json,
            GoodsDetailsBean::class.java
        )
        if (detailsBean == null) {
            return
        }
        Logx.e(StringFog.decrypt("", "") + detailsBean.sourceType + "" + detailsBean.getShopType() + StringFog.decrypt(
            "",
            ""
        ) + detailsBean.content)
    }
}
