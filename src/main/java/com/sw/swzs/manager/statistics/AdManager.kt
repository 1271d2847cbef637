/*
 * Records statistics events, each made of a key and a parameter string. The log and record methods
 * fix one or both values through StringFog and pass them to eventStat. eventStat writes a log line
 * and, for a non-empty key, submits a Worker to TaskManager that builds an EventStatBean and saves
 * it through EventStatManager. Callers share one instance, reached through getInstance.
 */
package com.sw.swzs.manager.statistics

import android.text.TextUtils
import com.sw.core.task.TaskManager
import com.sw.core.task.Worker
import com.sw.stat.bean.EventStatBean
import com.sw.stat.bll.active.EventStatManager
import com.sw.swzs.StringFog
import sj.mblog.Logx

class AdManager {

    companion object {
        @JvmStatic
        fun getInstance(): AdManager {
            return ManagerHolder.instance
        }
    }

    /**
     * The instance is created when ManagerHolder is first initialized, which getInstance triggers,
     * so every caller gets the same AdManager.
     */
    object ManagerHolder {
        val instance = AdManager()
    }

    fun logDefaultEvent() {
        eventStat(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""), StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""))
    }

    fun logEmptyEvent() {
        eventStat(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""), StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""))
    }

    fun logBlankEvent() {
        eventStat(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""), StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""))
    }

    fun logNoneEvent() {
        eventStat(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""), StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""))
    }

    /**
     * Uses a fixed key with the caller's param; the recordKey family below does the reverse and
     * keeps the param fixed.
     */
    fun recordParam(param: String?) {
        eventStat(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""), param)
    }

    fun recordKey(key: String) {
        eventStat(key, StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""))
    }

    fun recordRequiredKey(key: String) {
        eventStat(key, StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""))
    }

    fun recordNullableKey(key: String?) {
        eventStat(key, StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""))
    }

    fun recordOptionalKey(key: String?) {
        eventStat(key, StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""))
    }

    // Logs the event; a non-empty key is also handed to the stat manager through TaskManager
    fun eventStat(key: String?, param: String?) {
        // TextUtils.isEmpty is true for both null and "", so such a key only reaches the log and
        // no event is saved.
        if (TextUtils.isEmpty(key)) {
            Logx.log(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "") + key + StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "") + param)
            return
        }
        Logx.log(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "") + key + StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "") + param)
        TaskManager.getDefault().execute(object : Worker(key, param) {
            override fun doWork(vararg args: Any) {
                // Key and param are read back by position, 0 then 1, matching the order in which
                // they were passed to the Worker constructor.
                val key = args[0] as String
                val param = args[1] as String
                val bean = EventStatBean()
                bean.eventKey = key
                bean.eventParam = param
                EventStatManager.getInstance().saveEvent(bean)
            }
        })
    }
}
