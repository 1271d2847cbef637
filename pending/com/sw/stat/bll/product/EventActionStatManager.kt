package com.sw.stat.bll.product

import android.text.TextUtils
import com.sw.core.net.HttpCallBack
import com.sw.core.task.TaskManager
import com.sw.core.task.Worker
import com.sw.stat.base.IEventListener
import com.sw.stat.request.product.EventActionStatRequest

/**
 * 产品上报
 */
class EventActionStatManager {

    companion object {
        @get:Synchronized
        val instance = EventActionStatManager()
    }

    @Synchronized
    fun request(key: Int, value: String?, listener: IEventListener?) {
        // Non-positive keys and empty values are dropped without calling the listener.
        if (key <= 0 || TextUtils.isEmpty(value)) return

        TaskManager.getDefault().executeOnCachedPool(object : Worker(key, value, listener) {
            override fun doWork(vararg args: Any?) {
                // Arguments follow Worker's order: key, value, listener. The value is non-null
                // because of the check above.
                val keyThis = args[0] as Int
                val valueThis = args[1] as String
                val listenerThis = args[2] as IEventListener?
                try {
                    EventActionStatRequest(keyThis, valueThis).execute("YOUR_STAT_APP_ID", object : HttpCallBack {
                        override fun onSuccess(response: String) {
                            listenerThis?.onSuccess(response)
                        }
                    })
                } catch (t: Throwable) {
                    t.printStackTrace()
                    listenerThis?.onFail(t.message ?: "")
                }
            }
        })
    }
}
