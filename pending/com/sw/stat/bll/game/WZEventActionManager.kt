package com.sw.stat.bll.game

import android.text.TextUtils
import com.sw.core.json.JSet
import com.sw.core.net.HttpCallBack
import com.sw.core.task.TaskManager
import com.sw.core.task.Worker
import com.sw.stat.base.IEventListener
import com.sw.stat.bean.CustomEventBean
import com.sw.stat.request.game.WZEventActionRequest
import sj.mblog.Logx

/**
 * 游戏事件上报
 */
class WZEventActionManager {

    companion object {
        @get:Synchronized
        val instance = WZEventActionManager()
    }

    /**
     * 上报自定义事件
     */
    @Synchronized
    fun request(eventInfo: CustomEventBean?, listener: IEventListener?) {
        // Events with no eventKey are dropped silently and the listener is never called.
        if (eventInfo == null || TextUtils.isEmpty(eventInfo.eventKey)) return

        // Sending runs on the cached pool, so the caller never waits for the network.
        TaskManager.getDefault().executeOnCachedPool(object : Worker(eventInfo, listener) {
            override fun doWork(vararg args: Any?) {
                synchronized(this) {
                    // Arguments come back in the order given to Worker: the event, then the
                    // listener.
                    val eventBean = args[0] as CustomEventBean
                    val eventListener = args[1] as IEventListener?
                    val eventSet = JSet<CustomEventBean>()
                    // Each call sends a set holding only this one event.
                    eventSet.add(eventBean)

                    try {
                        WZEventActionRequest(eventSet).execute("YOUR_STAT_APP_KEY", object : HttpCallBack {
                            override fun onSuccess(response: String) {
                                Logx.logInfo("[stat] game event request success, response: $response")
                                eventListener?.onSuccess(response)
                            }
                        })
                    } catch (t: Throwable) {
                        Logx.logError("[stat] game action, request fail", t)
                        // A null exception message reaches the listener as an empty string.
                        eventListener?.onFail(t.message ?: "")
                    }
                }
            }
        })
    }
}
