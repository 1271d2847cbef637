/*
 * Holds two executors: a single-thread executor that runs tasks one at a time in submission order,
 * and a cached pool that runs them concurrently.
 */
package com.lanlara.devicerisk

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class TaskExecutor {
    @JvmField
    val singleExecutor: ExecutorService = Executors.newSingleThreadExecutor()

    /**
     * instance is a var created when the companion initialises, so getInstance returns whatever
     * was last assigned.
     */
    companion object {
        @JvmField
        var instance: TaskExecutor = TaskExecutor()

        @JvmStatic
        fun getInstance(): TaskExecutor {
            return instance
        }
    }

    @JvmField
    val cachedExecutor: ExecutorService = Executors.newCachedThreadPool()

    init {
        // 主线程 Handler
        Handler(Looper.getMainLooper())
        // 创建后台执行器（未被使用）
        Executors.newSingleThreadExecutor()
        Executors.newSingleThreadExecutor()
        Executors.newSingleThreadExecutor()
    }

    // 序列任务队列
    fun executeSerial(runnable: Runnable?) {
        singleExecutor.execute(runnable)
    }

    // 执行并发任务
    fun executeParallel(runnable: Runnable?) {
        cachedExecutor.execute(runnable)
    }
}
