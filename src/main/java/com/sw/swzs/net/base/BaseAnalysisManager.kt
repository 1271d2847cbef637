/*
 * Abstract base whose runOnWorker queues tasks on one shared single-thread executor, so they run
 * one at a time in submission order.
 */
package com.sw.swzs.net.base

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

abstract class BaseAnalysisManager {
    @JvmField
    var lastSyncTime: Long = 0

    @JvmField
    var enabled: Boolean = false

    @JvmField
    var executor: ExecutorService = Executors.newSingleThreadExecutor()

    abstract fun runAnalysis()

    fun runOnWorker(r: Runnable?) {
        executor.execute(r)
    }
}
