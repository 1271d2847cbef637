/*
 * Queues behavior events onto the TaskManager default executor and, on that worker, turns each
 * call into a request for one of three managers: timed events go to WZEventDetailsManager, custom
 * events to WZEventActionManager and numeric event codes to EventActionStatManager. Each call
 * passes its arguments to a Worker, and its doWork reads them back by index with casts, so the two
 * orders must match. Timed events share the static eventTags map, which links all calls for one
 * key between two timeType 0 starts. A single eagerly created instance is reached through
 * sharedInstance.
 */
package com.sw.stat.api

import android.text.TextUtils
import com.sw.core.json.JList
import com.sw.core.task.TaskManager
import com.sw.core.task.Worker
import com.sw.stat.base.IEventListener
import com.sw.stat.bean.CustomEventBean
import com.sw.stat.bean.CustomEventDetailsBean
import com.sw.stat.bll.game.WZEventActionManager
import com.sw.stat.bll.game.WZEventDetailsManager
import com.sw.stat.bll.product.EventActionStatManager
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class BehavStatImpl private constructor() : com.sw.stat.api.BehaviorStatistics {
    companion object {

        private val instance: BehavStatImpl = BehavStatImpl()

        // 每个事件的开始标记，timeType 为 0 时重新生成
        private val eventTags: MutableMap<String, String> = ConcurrentHashMap<String, String>()

        @JvmStatic
        val sharedInstance: BehavStatImpl
            get() {
                return instance
            }

    }

    override fun trackTimedEvent(eventId: String, timeType: Int, params: Map<String, Any>, listener: IEventListener) {
        // An empty eventId returns before anything is queued; trackCustomEvent has no such check.
        if (TextUtils.isEmpty(eventId)) {
            return
        }
        TaskManager.getDefault().execute(object : Worker(eventId, timeType, params, listener) {
            override fun doWork(vararg args: Any?) {
                val key = args[0] as String
                val timeType = args[1] as Int
                val params = args[2] as Map<String, Any>
                val listener = args[3] as IEventListener
                if (timeType == 0) {
                    // timeType 0 starts a new tag: a random UUID with its dashes removed, 32 hex
                    // characters. Later calls for the same key with any other timeType reuse it
                    // until the next 0.
                    eventTags.set(key, UUID.randomUUID().toString().replace("-".toRegex(), ""))
                }
                val eventDetailsBean = CustomEventDetailsBean()
                eventDetailsBean.eventKey = key
                eventDetailsBean.timeStamp = System.currentTimeMillis()
                eventDetailsBean.timeType = timeType
                // Null when no timeType 0 call has yet run for this key.
                eventDetailsBean.eventTag = eventTags.get(key)
                // With no params, eventParams is left as the bean makes it; otherwise each entry
                // is copied in the map's iteration order, its value turned into text with
                // toString.
                if (params.isNotEmpty()) {
                    eventDetailsBean.eventParams = JList<CustomEventBean.CustomEventParam?>()
                    for (paramKey in params.keys) {
                        val paramBean = CustomEventBean.CustomEventParam()
                        paramBean.paramKey = paramKey
                        paramBean.paramValue = params.get(paramKey).toString()
                        eventDetailsBean.eventParams.add(paramBean)
                    }
                }
                WZEventDetailsManager.instance.request(eventDetailsBean, listener)
            }
        })
    }

    override fun trackCustomEvent(eventId: String, params: Map<String, Any>, listener: IEventListener) {
        TaskManager.getDefault().execute(object : Worker(eventId, params, listener) {
            override fun doWork(vararg args: Any?) {
                val key = args[0] as String
                val params = args[1] as Map<String, Any>
                val listener = args[2] as IEventListener
                val eventBean = CustomEventBean()
                eventBean.eventKey = key
                eventBean.timeStamp = System.currentTimeMillis()
                if (params.isNotEmpty()) {
                    eventBean.eventParams = JList<CustomEventBean.CustomEventParam?>()
                    for (paramKey in params.keys) {
                        val paramBean = CustomEventBean.CustomEventParam()
                        paramBean.paramKey = paramKey
                        paramBean.paramValue = params.get(paramKey).toString()
                        eventBean.eventParams.add(paramBean)
                    }
                }
                WZEventActionManager.instance.request(eventBean, listener)
            }
        })
    }

    override fun trackEventCode(key: Int, value: String?, listener: IEventListener?) {
        TaskManager.getDefault().execute(object : Worker(key, value, listener) {
            override fun doWork(vararg args: Any?) {
                // The Int key travels as the area id and the nullable value as the goal id; both
                // value and listener may be null.
                val areaId = args[0] as Int
                val goalId = args[1] as String?
                val listener = args[2] as IEventListener?
                EventActionStatManager.instance.request(areaId, goalId, listener)
            }
        })
    }


}
