package com.lanlara.devicerisk

/**
 * A job of the YdAd TaskExecutor: run() hands over to run(vararg).
 */
abstract class TaskRunnable : Runnable {
    override fun run() {
        run(*arrayOf<Any>())
    }

    abstract fun run(vararg params: Any)
}
