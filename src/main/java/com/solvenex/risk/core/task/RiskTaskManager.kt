/*
 * Sends Runnables to one of several executors or to a Handler on the main Looper, behind one
 * replaceable shared instance. Each of the four single-thread executors runs its own tasks one at
 * a time, in the order they were submitted. Those executors are separate from each other, so tasks
 * sent to different ones may overlap. The cached pool runs tasks concurrently, so they have no
 * order relative to each other.
 */
package com.solvenex.risk.core.task

import android.os.Handler
import android.os.Looper
import androidx.annotation.Keep
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.jvm.JvmStatic

@Keep
class RiskTaskManager {
    /**
     * Creates threads on demand and reuses idle ones, so a burst of tasks can run in parallel.
     */
    private val mNormalPool: ExecutorService = Executors.newCachedThreadPool()
    private val mSinglePool: ExecutorService = Executors.newSingleThreadExecutor()
    private val mHandler: Handler = Handler(Looper.getMainLooper())
    private val mBizSinglePool: ExecutorService = Executors.newSingleThreadExecutor()
    private val mProductSinglePool: ExecutorService = Executors.newSingleThreadExecutor()
    private val mGameSinglePool: ExecutorService = Executors.newSingleThreadExecutor()

    /**
     * 执行业务线程池事务
     */
    fun executeBizSingleTask(worker: Runnable?) {
        mBizSinglePool.execute(worker)
    }

    /**
     * 在Game单线程池中执行任务
     */
    fun executeGameSingleTask(worker: Runnable?) {
        mGameSinglePool.execute(worker)
    }

    /**
     * 执行产品需求线程池事务
     */
    fun executeProductSingleTask(worker: Runnable?) {
        mProductSinglePool.execute(worker)
    }

    fun executeSingleTask(worker: Runnable?) {
        mSinglePool.execute(worker)
    }

    /**
     * Removes only callbacks posted through this manager's mHandler; a null argument throws before
     * it reaches the Handler.
     */
    fun removeMainThreadRunnable(runnable: Runnable?) {
        mHandler.removeCallbacks(runnable!!)
    }

    /**
     * 在UI线程执行任务
     */
    fun runOnMainThread(runnable: Runnable) {
        // On the main thread the runnable runs at once and finishes before this returns; from any
        // other thread it is queued on the main looper.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            runnable.run()
        } else {
            mHandler.post(runnable)
        }
    }

    /**
     * 延时在主线程执行任务
     */
    fun runOnMainThreadDelayed(runnable: Runnable?, delayMillis: Long) {
        mHandler.postDelayed(runnable!!, delayMillis)
    }

    /**
     * 将任务执行在工作线程池中
     */
    fun runOnThreadPool(worker: Runnable?) {
        mNormalPool.execute(worker)
    }

    @Keep
    companion object {
        /**
         * Created eagerly; setInstance replaces it for all later getInstance callers, while tasks
         * already queued keep running on the old manager's executors.
         */
        private var instance = RiskTaskManager()
        @JvmStatic
        fun getInstance(): RiskTaskManager {
            return instance
        }

        @JvmStatic
        fun setInstance(manager: RiskTaskManager) {
            instance = manager
        }
    }
}
