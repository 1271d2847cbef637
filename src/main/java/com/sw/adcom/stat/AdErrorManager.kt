/*
 * Sends an ad error report to a remote detection service on a cached thread pool through one
 * shared instance. A requesting flag lets only one report run at a time: a call made while one is
 * in flight returns at once and its data is dropped. The flag clears when the subscription reports
 * either success or an error. getSharedInstance creates the instance on its first call.
 */
package com.sw.adcom.stat

import android.annotation.SuppressLint
import com.sw.core.task.TaskManager
import com.sw.core.task.Worker
import com.sw.swzs.StringFog
import com.sw.swzs.net.api.Services
import sj.mblog.Logx

class AdErrorManager {

    fun request(adErrorInfo: Map<String, Any?>) {
        // The flag is set before the task is queued, so a second call returns even before the
        // worker has started.
        if (requesting) return
        requesting = true
        TaskManager.getDefault().executeOnCachedPool(
            object : Worker() {
                @SuppressLint("CheckResult")
                override fun doWork(vararg args: Any?) {
                    Services.getInstance()
                        .reportDetection(adErrorInfo)
                        ?.subscribe({
                            Logx.logMessage(StringFog.decrypt("", "") + it)
                            requesting = false
                        }) {
                            Logx.logMessage(StringFog.decrypt("", "") + it)
                            it.printStackTrace()
                            requesting = false
                        }
                }

            }
        )
    }

    private var requesting = false

    companion object {
        @JvmStatic
        fun init() {
        }

        private var instance: AdErrorManager? = null

        /**
         * 单例模式
         *
         * @Synchronized 表示同步，把当前方法代码视为同步代码块，保证在多线程中只有一个线程进入
         */
        @Synchronized
        @JvmStatic
        fun getSharedInstance(): AdErrorManager? {
            if (instance == null) {
                synchronized(AdErrorManager::class.java) {
                    instance = AdErrorManager()
                }
            }
            return instance
        }

    }


}
