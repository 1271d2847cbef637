/*
 * Reports detailed game events and derives each event's duration by pairing it with the cached
 * start event of the same eventTag. request filters out null or keyless beans. A cached-pool
 * Worker then holds the eventDetails lock while it updates the cache, sets the duration, wraps the
 * bean in a one-element JSet and sends WZEventDetailsRequest. Success goes to the listener's
 * onSuccess, and a thrown error goes to onFail.
 */
package com.sw.stat.bll.game

import android.text.TextUtils
import com.sw.core.json.JSet
import com.sw.core.net.HttpCallBack
import com.sw.core.task.TaskManager
import com.sw.core.task.Worker
import com.sw.stat.base.IEventListener
import com.sw.stat.bean.CustomEventDetailsBean
import com.sw.stat.request.game.WZEventDetailsRequest
import sj.mblog.Logx

/**
 * 游戏事件详细信息上报
 */
class WZEventDetailsManager {

    companion object {
        @get:Synchronized
        var instance: WZEventDetailsManager = WZEventDetailsManager()
    }

    /**
     * 上报事件开始记录缓存
     * timeType        状态 （0:开始）
     * eventTag        事件标识符 用于与开始对应
     */
    private val eventDetails = HashSet<CustomEventDetailsBean>()

    @Synchronized
    fun request(eventInfo: CustomEventDetailsBean?, listener: IEventListener?) {
        if (eventInfo == null || TextUtils.isEmpty(eventInfo.eventKey)) return

        TaskManager.getDefault().executeOnCachedPool(object : Worker(eventInfo, listener) {
            override fun doWork(vararg args: Any?) {
                synchronized(eventDetails) {
                    val eventBean = args[0] as CustomEventDetailsBean
                    val eventListener = args[1] as IEventListener?
                    if (eventBean.timeType == 0) {
                        eventDetails.removeAll { TextUtils.equals(it.eventTag, eventBean.eventTag) }
                        eventDetails.add(eventBean)
                    }
                    // 非开始事件：按 eventTag 找到对应的开始事件计算时长
                    if (eventBean.timeType != 0) {
                        eventDetails.forEach {
                            if (TextUtils.equals(it.eventTag, eventBean.eventTag)) {
                                // For example, a start at timeStamp 1000 and a later event at 4500
                                // give a duration of 3500. With no matching start, duration keeps
                                // whatever value the bean already had.
                                eventBean.duration = eventBean.timeStamp - it.timeStamp
                            }
                        }
                    }
                    val eventDetailsSet = JSet<CustomEventDetailsBean>()
                    eventDetailsSet.add(eventBean)
                    try {
                        WZEventDetailsRequest(eventDetailsSet).execute("YOUR_STAT_APP_KEY", object : HttpCallBack {
                            override fun onSuccess(response: String) {
                                Logx.logInfo("[stat] game event details request success, response: $response")
                                eventListener?.onSuccess(response)
                            }
                        })
                    } catch (t: Throwable) {
                        Logx.logError("[stat] game event details request fail", t)
                        eventListener?.onFail(t.message ?: "")
                    }
                }
            }
        })
    }
}
