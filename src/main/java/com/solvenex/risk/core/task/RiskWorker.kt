package com.solvenex.risk.core.task

/**
 * A job of the risk SDK's thread pools: run() hands over to work().
 */
abstract class RiskWorker : Runnable {
    override fun run() {
        work()
    }

    protected abstract fun work(vararg args: Any)
}
