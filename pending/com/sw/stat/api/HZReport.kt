package com.sw.stat.api

import android.text.TextUtils
import com.sw.stat.base.IEventListener
import sj.mblog.Logx

/**
 * 统计入口：事件 key 与可选参数作为自定义事件交给 BehavStatImpl 上报。
 */
object HZReport {

    const val EVENT_PARAM = "eventParam"

    val logListener = object : IEventListener {
        override fun onSuccess(response: String) {
            Logx.logInfo("[stat] event reported: $response")
        }

        override fun onFail(message: String) {
            Logx.logError("[stat] event report failed: $message")
        }
    }

    /** 空 key 不上报；param 为空时不带参数 */
    fun postEventStat(eventKey: String?, eventParam: String?) {
        if (TextUtils.isEmpty(eventKey)) return
        val params: Map<String, Any> = if (TextUtils.isEmpty(eventParam)) emptyMap() else mapOf(EVENT_PARAM to eventParam!!)
        BehavStatImpl.sharedInstance.trackCustomEvent(eventKey!!, params, logListener)
    }
}
